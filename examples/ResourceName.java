import java.lang.reflect.Field;

/**
 * Prints, for each decimal id given, the drawable or layout name that holds it, as found among
 * the public fields of a.a.drawable and a.a.layout, or that no name holds it. Run after the build:
 * java -cp target/classes examples/ResourceName.java ID...
 */
public class ResourceName {
    public static void main(String[] args) throws IllegalAccessException {
        for (String arg : args) {
            // Decimal only: a hex id such as 0x7F08000D makes parseInt throw
            // NumberFormatException.
            int id = Integer.parseInt(arg);
            String name = null;
            for (Class<?> table : new Class<?>[] {a.a.drawable.class, a.a.layout.class}) {
                for (Field field : table.getFields()) {
                    // Without a break, if several fields hold the id, the last one scanned wins,
                    // so a layout name replaces a drawable name.
                    if (field.getInt(null) == id) {
                        name = table.getSimpleName() + "." + field.getName();
                    }
                }
            }
            System.out.println(id + " " + (name != null ? name : "is no drawable or layout id"));
        }
    }
}

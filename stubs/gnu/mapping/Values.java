// Stand-in for Kawa's gnu.mapping.Values: only the empty multiple value, "no value", is made.
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {
  public static final Values empty = new Values();

  private Values() {
  }

  /** Writes a value to the consumer; the empty Values writes nothing. */
  public static void writeValues(Object value, Consumer out) {
    if (value != empty) {
      out.writeObject(value);
    }
  }
}

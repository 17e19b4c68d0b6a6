// Replacement for Kawa's kawa.lang.Promise: a delayed value, computed once on the first force.
package kawa.lang;

import gnu.mapping.Procedure;

public class Promise {

  private final Procedure thunk;
  private boolean forced;
  private Object value;

  public Promise(Procedure thunk) {
    this.thunk = thunk;
  }

  public Object force() throws Throwable {
    if (!forced) {
      value = thunk.apply0();
      forced = true;
    }
    return value;
  }
}

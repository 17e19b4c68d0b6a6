// Replacement for Kawa's kawa.standard.require: loads a module class and returns its instance.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {

  public static Object find(String className) {
    try {
      Class<?> type = Class.forName(className);
      Object module = ModuleInfo.find(className);
      return module != null ? module : type.getField("$instance").get(null);
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("cannot load module " + className, e);
    }
  }
}

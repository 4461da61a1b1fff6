/*
 * ModuleSource implementation that only holds the dependency given at construction.
 */
package app.ui;

public final class ModuleProvider implements ModuleSource {
   public final ModuleDependency dependency;

   public ModuleProvider(ModuleDependency dependency) {
      this.dependency = dependency;
   }
}

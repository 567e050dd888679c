/*
 * Boots the shared test runtime and checks that starting the plug-in leaves a default plug-in
 * instance, installs a SystemModelAccessor in the registry, and makes the factory return a
 * SystemModelVariantDataProvider for a fresh DataModel.
 */
package lorlara.tresos.tresosdb.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import lorlara.tresos.datamodel2.data.DataModel;
import lorlara.tresos.datamodel2.data.variants.VariantDataProviderFactory;
import lorlara.tresos.datamodel2.systemmodel.accessor.SystemModelAccessorRegistry;
import lorlara.tresos.tresosdb.api.internal.variants.SystemModelVariantDataProvider;
import lorlara.tresos.tresosdb.api.plugin.PlugInTresosDB;
import lorlara.tresos.tresosdb.api.plugin.SystemModelAccessor;

import org.junit.Test;

public class StartTest {

  @Test
  public void startRegistersAccessorAndProviderClass() throws Exception {
    // boot only starts the framework on its first call in a JVM, so this test passes whether it
    // runs first or after other tests.
    TestRuntime.boot();
    assertTrue(PlugInTresosDB.getDefault() != null);
    assertTrue(SystemModelAccessorRegistry.getAccessor() instanceof SystemModelAccessor);
    assertEquals(SystemModelVariantDataProvider.class,
        VariantDataProviderFactory.createProvider(new DataModel()).getClass());
  }
}

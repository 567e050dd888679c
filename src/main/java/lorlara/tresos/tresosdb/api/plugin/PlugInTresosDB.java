package lorlara.tresos.tresosdb.api.plugin;

import lorlara.tresos.datamodel2.data.variants.VariantDataProviderFactory;
import lorlara.tresos.datamodel2.systemmodel.accessor.SystemModelAccessorRegistry;
import lorlara.tresos.tresosdb.api.internal.variants.SystemModelVariantDataProvider;
import lorlara.tresos.tresosdb.api.model.TresosDB;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class PlugInTresosDB extends AbstractUIPlugin {

    // The plug-in ID
    public static final String PLUGIN_ID = "lorlara.tresos.dbcimporter.plugin"; //$NON-NLS-1$

    // The shared instance
    private static PlugInTresosDB s_plugin;
    
    /**
     * The constructor
     */
    public PlugInTresosDB() {
    }

    /* (non-Javadoc)
     * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
     */
    public void start(BundleContext context) throws Exception {
        // Publish the shared instance only after the superclass has started.
        super.start(context);
        s_plugin = this;

        // register the SystemModelAccessor
        SystemModelAccessorRegistry.register(new SystemModelAccessor());
        // Variant data providers are created from this class once the plug-in starts.
        VariantDataProviderFactory.setProviderClass(SystemModelVariantDataProvider.class);
    }

    /* (non-Javadoc) 
     * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
     */
    public void stop(BundleContext context) throws Exception {
        // Cleanup runs in finally, so a failing shutdown still clears the shared instance and
        // stops the superclass.
        try {
            // shut TresosDB down
            TresosDB.shutdown();
        } finally {
            s_plugin = null;
            super.stop(context);
        }
    }

    /**
     * Returns the shared instance
     *
     * @return the shared instance
     */
    public static PlugInTresosDB getDefault() {
        // Null before start and after stop.
        return s_plugin;
    }
}

/*
 * Plugs the system model into the generic extender base by supplying its identifier "SystemModel"
 * and the factory singleton from TresosDBFactory.
 */
package lorlara.tresos.tresosdb.api.model.util.v1.internal.project;

import lorlara.tresos.tresosdb.api.internal.util.AbstractSystemModelExtender;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;

public class SystemModelExtender extends AbstractSystemModelExtender {

    public static final String ID = "SystemModel";

    @Override
    protected String getSystemModelExtenderID() {
	return ID;
    }

    @Override
    public ITresosDBFactory getTresosDBFactory() {
	return TresosDBFactory.getInstance();
    }

}

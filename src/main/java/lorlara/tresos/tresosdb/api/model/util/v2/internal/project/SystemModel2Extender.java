/*
 * Ties the SystemModel2 extender ID to the v2 TresosDBFactory, supplying both to
 * AbstractSystemModelExtender through its two overrides.
 */
package lorlara.tresos.tresosdb.api.model.util.v2.internal.project;

import lorlara.tresos.tresosdb.api.internal.util.AbstractSystemModelExtender;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;

public class SystemModel2Extender extends
		AbstractSystemModelExtender {

	public static final String ID="SystemModel2";
	
	@Override
	protected String getSystemModelExtenderID() {
		return ID;
	}

	@Override
	public ITresosDBFactory getTresosDBFactory() {
		// Each call asks TresosDBFactory.getInstance(); no factory is cached in this class.
		return TresosDBFactory.getInstance();
	}

	
}

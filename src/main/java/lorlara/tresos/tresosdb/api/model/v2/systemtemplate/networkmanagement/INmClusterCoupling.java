/*
 * Declares a coupling entity that, beyond IEntity, holds only one reference to an INmConfig, with
 * the usual get, getValid, isValid, isOptional and set members.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface INmClusterCoupling extends IEntity {
	// association referencing INmConfig
	INmConfig getNmConfig();
	INmConfig getValidNmConfig();
	boolean isNmConfigValid();
	boolean isNmConfigOptional();
	void setNmConfig(INmConfig nmConfig) throws TresosDBException;
}

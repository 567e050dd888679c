/*
 * Adds one boolean setting, addressClaimEnabled, to INmCluster through the six-method group of
 * plain getter, validity test, checked valid getter, setter, mark-invalid setter and optional-flag
 * query.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IJ1939NmCluster extends IEntity, INmCluster {

	boolean getAddressClaimEnabled();

	boolean isAddressClaimEnabledValid();

	boolean getValidAddressClaimEnabled() throws TresosDBException;

	void setAddressClaimEnabled(final boolean addressClaimEnabled) throws TresosDBException;

	void setAddressClaimEnabledInvalid() throws TresosDBException;

	boolean isAddressClaimEnabledOptional();

}

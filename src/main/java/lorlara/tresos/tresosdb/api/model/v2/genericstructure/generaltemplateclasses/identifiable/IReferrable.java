/*
 * Gives an entity a short name that can be read, checked for validity, read with a check, set,
 * invalidated or queried as optional. The identifiable and single-language referrable types here
 * both extend it.
 */
package lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IReferrable extends IEntity {
	String getShortName();
	boolean isShortNameValid();
	String getValidShortName() throws TresosDBException;
	void setShortName(String shortName) throws TresosDBException;
	void setShortNameInvalid() throws TresosDBException;
	boolean isShortNameOptional();
}

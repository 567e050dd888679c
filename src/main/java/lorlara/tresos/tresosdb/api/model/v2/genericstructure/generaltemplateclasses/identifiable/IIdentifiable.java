/*
 * Adds category and UUID text attributes to the short name inherited from the referrable base.
 * Both follow the read, validity query, checked read, set, invalidate and optionality pattern,
 * with the checked reads and mutators declared to throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IIdentifiable extends IEntity, IReferrable {
	String getCategory();
	boolean isCategoryValid();
	String getValidCategory() throws TresosDBException;
	void setCategory(String category) throws TresosDBException;
	void setCategoryInvalid() throws TresosDBException;
	boolean isCategoryOptional();

	String getUuid();
	boolean isUuidValid();
	String getValidUuid() throws TresosDBException;
	void setUuid(String uuid) throws TresosDBException;
	void setUuidInvalid() throws TresosDBException;
	boolean isUuidOptional();
}

/*
 * Declares an entity contract with three string properties (short name, category and UUID). Each
 * property has a getter, a validity check, a setter, a call that marks it invalid and an
 * optionality query. Both setters may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IIdentifiable extends IEntity
{
	//ShortName
	String getShortName();
	boolean isShortNameValid();
	void setShortName(String shortName) throws TresosDBException;
	void setShortNameInvalid() throws TresosDBException;
	boolean isShortNameOptional();
	
	//Category
	String getCategory();
	boolean isCategoryValid();
	void setCategory(String category) throws TresosDBException;
	void setCategoryInvalid() throws TresosDBException;
	boolean isCategoryOptional();
	
	//Uuid
	String getUuid();
	boolean isUuidValid();
	void setUuid(String uuid) throws TresosDBException;
	void setUuidInvalid() throws TresosDBException;
	boolean isUuidOptional();
}

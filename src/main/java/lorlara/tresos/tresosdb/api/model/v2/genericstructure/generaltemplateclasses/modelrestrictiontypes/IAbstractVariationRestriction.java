/*
 * Captures variation restriction data: a boolean variation flag under the usual six-method
 * attribute pattern, and a list of permitted binding times drawn from FullBindingTimeEnum.
 */
package lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.modelrestrictiontypes;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.List;

public interface IAbstractVariationRestriction extends IEntity {

	boolean getVariation();
	boolean isVariationValid();
	boolean getValidVariation() throws TresosDBException;
	void setVariation(boolean variation) throws TresosDBException;
	void setVariationInvalid() throws TresosDBException;
	boolean isVariationOptional();

	/**
	 * The wildcard element type means callers can read constants from this list but cannot add
	 * through it, so changes go through the add and remove methods.
	 */
	List<? extends FullBindingTimeEnum> getValidBindingTimes();
	void addValidBindingTime(FullBindingTimeEnum arxmlStringValue) throws TresosDBException;
	void removeValidBindingTime(FullBindingTimeEnum arxmlStringValue) throws TresosDBException;
	boolean isValidBindingTimeOptional();
}

/*
 * Holds the editable data of one emulation-method entry: two text attributes, a set of
 * IMcParameterElementGroup values, two IVariableDataPrototype references and one IMcSupportData
 * link. Each attribute has a getter, a validity query and an optional query. Text attributes also
 * get getValidX and setXInvalid, which declare TresosDBException. References have neither
 * setXInvalid nor a checked exception on getValidX. Callers read a value, test isXValid, and only
 * then rely on it.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;

import java.util.Set;

public interface IMcSwEmulationMethodSupport extends IEntity
{
	// ---------------------------------------------------------------------------
	// category
	// ---------------------------------------------------------------------------


	String getCategory();


	boolean isCategoryValid();


	/**
	 * getValidCategory declares TresosDBException while getCategory does not, so the two read
	 * paths differ in what a caller must be ready to catch.
	 */
	String getValidCategory() throws TresosDBException;


	void setCategory(String value) throws TresosDBException;


	/**
	 * Marks the category invalid without supplying a value; reference attributes below have no
	 * counterpart to this.
	 */
	void setCategoryInvalid() throws TresosDBException;


	boolean isCategoryOptional();




	// ---------------------------------------------------------------------------
	// shortLabel
	// ---------------------------------------------------------------------------


	String getShortLabel();


	boolean isShortLabelValid();


	String getValidShortLabel() throws TresosDBException;


	void setShortLabel(String value) throws TresosDBException;


	void setShortLabelInvalid() throws TresosDBException;


	boolean isShortLabelOptional();




	// ---------------------------------------------------------------------------
	// elementGroup
	// ---------------------------------------------------------------------------


	Set<? extends IMcParameterElementGroup> getElementGroups();


	/**
	 * getElementGroups returns Set<? extends IMcParameterElementGroup>, which accepts no new
	 * elements through its generic type, so membership changes go through addElementGroup and
	 * removeElementGroup.
	 */
	void addElementGroup(IMcParameterElementGroup value) throws TresosDBException;


	void removeElementGroup(IMcParameterElementGroup value) throws TresosDBException;


	boolean isElementGroupOptional();




	// ---------------------------------------------------------------------------
	// baseReference
	// ---------------------------------------------------------------------------


	IVariableDataPrototype getBaseReference();


	/**
	 * Unlike getValidCategory, this declares no checked exception, so a missing reference is not
	 * reported through TresosDBException; test isBaseReferenceValid first.
	 */
	IVariableDataPrototype getValidBaseReference();


	boolean isBaseReferenceValid();


	boolean isBaseReferenceOptional();


	void setBaseReference(IVariableDataPrototype value) throws TresosDBException;




	// ---------------------------------------------------------------------------
	// referenceTable
	// ---------------------------------------------------------------------------


	IVariableDataPrototype getReferenceTable();


	IVariableDataPrototype getValidReferenceTable();


	boolean isReferenceTableValid();


	boolean isReferenceTableOptional();


	/**
	 * referenceTable has the same type and methods as baseReference, so the compiler cannot catch
	 * a value passed to the wrong setter.
	 */
	void setReferenceTable(IVariableDataPrototype value) throws TresosDBException;




	// ---------------------------------------------------------------------------
	// mcSupportData
	// ---------------------------------------------------------------------------


	IMcSupportData getMcSupportData();


	IMcSupportData getValidMcSupportData();


	boolean isMcSupportDataValid();


	boolean isMcSupportDataOptional();


	void setMcSupportData(IMcSupportData value) throws TresosDBException;

}

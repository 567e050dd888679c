/*
 * Declares a record layout group: several text settings, a long step, an optional generic axis
 * parameter type, three child collections and two single references. The collections hold
 * ISwRecordLayoutV entries, record layouts and nested groups; the single references point to one
 * record layout and one group. Scalar attributes share one pattern of getter, validity check,
 * getValid variant, setter, setInvalid and optionality check, with the mutators declared to throw
 * TresosDBException. Groups can contain groups and record layouts, and ISwRecordLayout holds a
 * group in return, so these types refer to each other.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwGenericAxisParamType;

import java.util.Set;

/**
 * interface ISwRecordLayoutGroup
 */
public interface ISwRecordLayoutGroup extends IEntity
{
	// attribute category
	String getCategory();

	boolean isCategoryValid();

	/**
	 * Of the readers, only this getValid variant declares TresosDBException; getCategory and
	 * isCategoryValid do not, and the same split holds for each scalar attribute below.
	 */
	String getValidCategory() throws TresosDBException;

	void setCategory(String category) throws TresosDBException;

	void setCategoryInvalid() throws TresosDBException;

	boolean isCategoryOptional();

	// attribute swRecordLayoutGroupAxis
	String getSwRecordLayoutGroupAxis();

	boolean isSwRecordLayoutGroupAxisValid();

	String getValidSwRecordLayoutGroupAxis() throws TresosDBException;

	void setSwRecordLayoutGroupAxis(String swRecordLayoutGroupAxis) throws TresosDBException;

	void setSwRecordLayoutGroupAxisInvalid() throws TresosDBException;

	boolean isSwRecordLayoutGroupAxisOptional();

	// attribute swRecordLayoutGroupFrom
	String getSwRecordLayoutGroupFrom();

	/**
	 * The from and to bounds are typed String, unlike the long step, so any arithmetic on them
	 * requires the caller to convert the text first.
	 */
	boolean isSwRecordLayoutGroupFromValid();

	String getValidSwRecordLayoutGroupFrom() throws TresosDBException;

	void setSwRecordLayoutGroupFrom(String swRecordLayoutGroupFrom) throws TresosDBException;

	void setSwRecordLayoutGroupFromInvalid() throws TresosDBException;

	boolean isSwRecordLayoutGroupFromOptional();

	// attribute swRecordLayoutGroupIndex
	String getSwRecordLayoutGroupIndex();

	boolean isSwRecordLayoutGroupIndexValid();

	String getValidSwRecordLayoutGroupIndex() throws TresosDBException;

	void setSwRecordLayoutGroupIndex(String swRecordLayoutGroupIndex) throws TresosDBException;

	void setSwRecordLayoutGroupIndexInvalid() throws TresosDBException;

	boolean isSwRecordLayoutGroupIndexOptional();

	// attribute swRecordLayoutGroupStep
	long getSwRecordLayoutGroupStep();

	/**
	 * getSwRecordLayoutGroupStep returns a primitive long that cannot be null, so this check is
	 * what tells an unset step apart from a step of 0.
	 */
	boolean isSwRecordLayoutGroupStepValid();

	long getValidSwRecordLayoutGroupStep() throws TresosDBException;

	void setSwRecordLayoutGroupStep(long swRecordLayoutGroupStep) throws TresosDBException;

	void setSwRecordLayoutGroupStepInvalid() throws TresosDBException;

	boolean isSwRecordLayoutGroupStepOptional();

	// attribute swRecordLayoutGroupTo
	String getSwRecordLayoutGroupTo();

	boolean isSwRecordLayoutGroupToValid();

	String getValidSwRecordLayoutGroupTo() throws TresosDBException;

	void setSwRecordLayoutGroupTo(String swRecordLayoutGroupTo) throws TresosDBException;

	void setSwRecordLayoutGroupToInvalid() throws TresosDBException;

	boolean isSwRecordLayoutGroupToOptional();

	// attribute shortLabel
	String getShortLabel();

	boolean isShortLabelValid();

	String getValidShortLabel() throws TresosDBException;

	void setShortLabel(String shortLabel) throws TresosDBException;

	void setShortLabelInvalid() throws TresosDBException;

	boolean isShortLabelOptional();

	// attribute swRecordLayoutComponent
	String getSwRecordLayoutComponent();

	boolean isSwRecordLayoutComponentValid();

	String getValidSwRecordLayoutComponent() throws TresosDBException;

	void setSwRecordLayoutComponent(String swRecordLayoutComponent) throws TresosDBException;

	void setSwRecordLayoutComponentInvalid() throws TresosDBException;

	boolean isSwRecordLayoutComponentOptional();

	// attribute swGenericAxisParamType
	ISwGenericAxisParamType getSwGenericAxisParamType();

	/**
	 * Unlike the string readers, this reference getter declares no checked exception, and the
	 * attribute has no setInvalid method, only setSwGenericAxisParamType.
	 */
	ISwGenericAxisParamType getValidSwGenericAxisParamType();

	boolean isSwGenericAxisParamTypeValid();

	boolean isSwGenericAxisParamTypeOptional();

	void setSwGenericAxisParamType(ISwGenericAxisParamType swGenericAxisParamType) throws TresosDBException;

	// attribute swRecordLayoutV
	Set<? extends ISwRecordLayoutV> getSwRecordLayoutVs();

	/**
	 * getSwRecordLayoutVs returns Set<? extends ISwRecordLayoutV>, which refuses an add with an
	 * entry, so entries go in through this method.
	 */
	void addSwRecordLayoutV(ISwRecordLayoutV swRecordLayoutV) throws TresosDBException;

	void removeSwRecordLayoutV(ISwRecordLayoutV swRecordLayoutV) throws TresosDBException;

	boolean isSwRecordLayoutVOptional();

	// attribute swRecordLayout
	Set<? extends ISwRecordLayout> getSwRecordLayouts();

	/**
	 * Each ISwRecordLayout added here can itself hold a group, so the types allow layouts and
	 * groups to alternate at any depth.
	 */
	void addSwRecordLayout(ISwRecordLayout swRecordLayout) throws TresosDBException;

	void removeSwRecordLayout(ISwRecordLayout swRecordLayout) throws TresosDBException;

	boolean isSwRecordLayoutOptional();

	// attribute swRecordLayoutGroup
	Set<? extends ISwRecordLayoutGroup> getSwRecordLayoutGroups();

	/**
	 * Takes the same interface as its owner, which is how a group contains child groups.
	 */
	void addSwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup) throws TresosDBException;

	void removeSwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup) throws TresosDBException;

	boolean isSwRecordLayoutGroupOptional();

	// attribute swRecordLayout
	ISwRecordLayout getSwRecordLayout0();

	ISwRecordLayout getValidSwRecordLayout0();

	boolean isSwRecordLayout0Valid();

	/**
	 * The 0 suffix is needed because isSwRecordLayoutOptional is already declared above for the
	 * set-valued attribute with the same empty parameter list, and Java forbids two such methods.
	 * The getter and setter of this single reference follow the same suffix.
	 */
	boolean isSwRecordLayout0Optional();

	void setSwRecordLayout0(ISwRecordLayout swRecordLayout) throws TresosDBException;

	// attribute swRecordLayoutGroup
	ISwRecordLayoutGroup getSwRecordLayoutGroup0();

	ISwRecordLayoutGroup getValidSwRecordLayoutGroup0();

	boolean isSwRecordLayoutGroup0Valid();

	/**
	 * Same suffix rule as for swRecordLayout0: isSwRecordLayoutGroupOptional already belongs to
	 * the set-valued attribute above.
	 */
	boolean isSwRecordLayoutGroup0Optional();

	void setSwRecordLayoutGroup0(ISwRecordLayoutGroup swRecordLayoutGroup) throws TresosDBException;


}

package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

/**
 * Holds one conversion: an optional default value and a set of scales, reached from an
 * ICompuMethod in one of two roles. Each role has its own back reference here, matching
 * ICompuMethod's compuPhysToInternal and compuInternalToPhys, so the same type serves both
 * directions. getCompuScales returns a Set, so scales come back in no fixed order and with no
 * repeats. For each reference, the plain getter may give an unset value, while the getValid
 * variant throws instead.
 */
public interface ICompu extends IEntity{

	/** Getter for compuDefaultValue
	@return ICompuConst */
	ICompuConst getCompuDefaultValue();

	/** Return valid reference if set else throws exception
	@return ICompuConst */
	ICompuConst getValidCompuDefaultValue();

	/** Get valid exists
	@return boolean */
	boolean isCompuDefaultValueValid();

	/** Returns true if is optional attribute
	@return boolean */
	boolean isCompuDefaultValueOptional();

	/** Setter for compuDefaultValue
	@param fCompuDefaultValue
	@throws TresosDBException in case of setting attribute error */
	void setCompuDefaultValue(final ICompuConst fCompuDefaultValue) throws TresosDBException;

	/** Returns compuScale
	@return Set<ICompuScale> */
	Set<? extends ICompuScale> getCompuScales();

	/** Add ICompuScale to the list
	@param m
	@throws TresosDBException in case of a problem when adding compuScale */
	void addCompuScale(final ICompuScale m) throws TresosDBException;

	/** Removes ICompuScale to the list
	@param m
	@throws TresosDBException in case of a problem when removing compuScale */
	void removeCompuScale(final ICompuScale m) throws TresosDBException;

	/** Returns true if is optional attribute
	@return boolean */
	boolean isCompuScaleOptional();

	/** Getter for compuMethodOfCompuPhysToInternal
	@return ICompuMethod */
	ICompuMethod getCompuMethodOfCompuPhysToInternal();

	/** Return valid reference if set else throws exception
	@return ICompuMethod */
	ICompuMethod getValidCompuMethodOfCompuPhysToInternal();

	/** Get valid exists
	@return boolean */
	boolean isCompuMethodOfCompuPhysToInternalValid();

	/** Returns true if is optional attribute
	@return boolean */
	boolean isCompuMethodOfCompuPhysToInternalOptional();

	/** Setter for compuMethodOfCompuPhysToInternal
	@param fCompuMethodOfCompuPhysToInternal
	@throws TresosDBException in case of setting attribute error */
	void setCompuMethodOfCompuPhysToInternal(final ICompuMethod fCompuMethodOfCompuPhysToInternal) throws TresosDBException;

	/** Getter for compuMethodOfCompuInternalToPhys
	@return ICompuMethod */
	ICompuMethod getCompuMethodOfCompuInternalToPhys();

	/** Return valid reference if set else throws exception
	@return ICompuMethod */
	ICompuMethod getValidCompuMethodOfCompuInternalToPhys();

	/** Get valid exists
	@return boolean */
	boolean isCompuMethodOfCompuInternalToPhysValid();

	/** Returns true if is optional attribute
	@return boolean */
	boolean isCompuMethodOfCompuInternalToPhysOptional();

	/** Setter for compuMethodOfCompuInternalToPhys
	@param fCompuMethodOfCompuInternalToPhys
	@throws TresosDBException in case of setting attribute error */
	void setCompuMethodOfCompuInternalToPhys(final ICompuMethod fCompuMethodOfCompuInternalToPhys) throws TresosDBException;

}

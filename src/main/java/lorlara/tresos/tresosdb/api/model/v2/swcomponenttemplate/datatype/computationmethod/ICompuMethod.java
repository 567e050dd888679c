package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit;

/**
 * An identifiable computation method with an optional display format and unit. It also has two
 * ICompu links, physical to internal and internal to physical. Both links use the same ICompu
 * type, so only the getter that holds an ICompu decides its direction. Each ICompu carries a
 * matching back reference, compuMethodOfCompuPhysToInternal or compuMethodOfCompuInternalToPhys.
 * displayFormat is a simple attribute, so it can be marked invalid. unit, the two ICompu links and
 * aRPackage are references and have no invalid setter.
 */
public interface ICompuMethod extends IEntity, IIdentifiable{

	/** Getter for displayFormat
	@return Simple Attributes */
	String getDisplayFormat();

	/** Get value is valid
	@return boolean */
	boolean isDisplayFormatValid();

	/** Return value, it throw exception if value does not exists
	@return Simple Attributes
	@throws TresosDBException */
	String getValidDisplayFormat() throws TresosDBException;

	/** Setter for displayFormat
	@param fDisplayFormat
	@throws TresosDBException in case of setting attribute error */
	void setDisplayFormat(final String fDisplayFormat) throws TresosDBException;

	/** Set value invalid
	@throws TresosDBException */
	void setDisplayFormatInvalid() throws TresosDBException;

	/** Returns true is attribute is Optional
	@return boolean */
	boolean isDisplayFormatOptional();

	/** Getter for unit
	@return IUnit */
	IUnit getUnit();

	/** Return valid reference if set else throws exception
	@return IUnit */
	IUnit getValidUnit();

	/** Get valid exists
	@return boolean */
	boolean isUnitValid();

	/** Returns true if is optional attribute
	@return boolean */
	boolean isUnitOptional();

	/** Setter for unit
	@param fUnit
	@throws TresosDBException in case of setting attribute error */
	void setUnit(final IUnit fUnit) throws TresosDBException;

	/** Getter for compuPhysToInternal
	@return ICompu */
	ICompu getCompuPhysToInternal();

	/** Return valid reference if set else throws exception
	@return ICompu */
	ICompu getValidCompuPhysToInternal();

	/** Get valid exists
	@return boolean */
	boolean isCompuPhysToInternalValid();

	/** Returns true if is optional attribute
	@return boolean */
	boolean isCompuPhysToInternalOptional();

	/** Setter for compuPhysToInternal
	@param fCompuPhysToInternal
	@throws TresosDBException in case of setting attribute error */
	void setCompuPhysToInternal(final ICompu fCompuPhysToInternal) throws TresosDBException;

	/** Getter for compuInternalToPhys
	@return ICompu */
	ICompu getCompuInternalToPhys();

	/** Return valid reference if set else throws exception
	@return ICompu */
	ICompu getValidCompuInternalToPhys();

	/** Get valid exists
	@return boolean */
	boolean isCompuInternalToPhysValid();

	/** Returns true if is optional attribute
	@return boolean */
	boolean isCompuInternalToPhysOptional();

	/** Setter for compuInternalToPhys
	@param fCompuInternalToPhys
	@throws TresosDBException in case of setting attribute error */
	void setCompuInternalToPhys(final ICompu fCompuInternalToPhys) throws TresosDBException;

	/** Getter for aRPackage
	@return IARPackage */
	IARPackage getARPackage();

	/** Return valid reference if set else throws exception
	@return IARPackage */
	IARPackage getValidARPackage();

	/** Get valid exists
	@return boolean */
	boolean isARPackageValid();

	/** Returns true if is optional attribute
	@return boolean */
	boolean isARPackageOptional();

	/** Setter for aRPackage
	@param fARPackage
	@throws TresosDBException in case of setting attribute error */
	void setARPackage(final IARPackage fARPackage) throws TresosDBException;

}

package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.IValueList;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ArgumentDirectionEnum;

/**
 * Represents the AUTOSAR element SW-SERVICE-ARG.
 */
public interface ISwServiceArg extends IEntity, IIdentifiable {

	/**
	 * Direction of the argument.
	 * 
	 * @return the argument direction
	 */
	ArgumentDirectionEnum getDirection();

	/**
	 * Check validity of argument direction.
	 * 
	 * @return false if argument direction is missing.
	 */
	boolean isDirectionValid();
	
	/**
	 * Returns only valid argument directions.
	 * 
	 * @return the argument direction
	 * @throws TresosDBException if setting the direction was not possible.
	 */
	ArgumentDirectionEnum getValidDirection() throws TresosDBException;
	
	/**
	 * Set the argument direction.
	 * 
	 * @param direction - the argument direction to be set
	 * @throws TresosDBException if setting the direction was not possible.
	 */
	void setDirection(ArgumentDirectionEnum direction) throws TresosDBException;
	
	/**
	 * Invalidate the argument direction.
	 * 
	 * @throws TresosDBException if setting the direction was not possible.
	 */
	void setDirectionInvalid() throws TresosDBException;

	/**
	 * 
	 * @return true if the argument direction is optional.
	 */
	boolean isDirectionOptional();
	
	
	
	/**
	 * @return the ISwDataDefProps
	 */
	ISwDataDefProps getSwDataDefProps();
	
	/**
	 * @return the valid ISwDataDefProps.
	 */
	ISwDataDefProps getValidSwDataDefProps();
	
	/**
	 * Check whether ISwDataDefProps is valid.
	 * 
	 * @return true if the ISwDataDefProps is valid.
	 */
	boolean isSwDataDefPropsValid();
	
	/**
	 * 
	 * @return true if the ISwDataDefProps is optional.
	 */
	boolean isSwDataDefPropsOptional();

	/**
	 * Set the ISwDataDefProps.
	 * 
	 * @param swDataDefProps
	 *            - the ISwDataDefProps to be set
	 * 
	 * @throws TresosDBException
	 *             if the ISwDataDefProps cannot be set.
	 */
	void setSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException;
	
	
	
	/**
	 * @return the IValueList.
	 */
	IValueList getSwArraysize();
	
	/**
	 * @return the valid IValueList.
	 */
	IValueList getValidSwArraysize();
	
	/**
	 * Check whether IValueList is valid.
	 * 
	 * @return true if the IValueList is valid.
	 */
	boolean isSwArraysizeValid();
	
	/**
	 * 
	 * @return true if the IValueList is optional.
	 */
	boolean isSwArraysizeOptional();

	/**
	 * Set the IValueList.
	 * 
	 * @param swArraysize
	 *            - the IValueList to be set
	 * 
	 * @throws TresosDBException
	 *             if the IValueList cannot be set.
	 */
	void setSwArraysize(IValueList swArraysize) throws TresosDBException;
	
	
	
	/**
	 * @return the IBswModuleEntry of which this is an argument.
	 */
	IBswModuleEntry getBswModuleEntryOfArgument();
	
	/**
	 * @return the valid IBswModuleEntry.
	 */
	IBswModuleEntry getValidBswModuleEntryOfArgument();
	
	/**
	 * Check whether IBswModuleEntry is valid.
	 * 
	 * @return true if the IBswModuleEntry is valid.
	 */
	boolean isBswModuleEntryOfArgumentValid();
	
	/**
	 * 
	 * @return true if the IBswModuleEntry is optional.
	 */
	boolean isBswModuleEntryOfArgumentOptional();

	/**
	 * Set the IBswModuleEntry.
	 * 
	 * @param bswModuleEntryOfArgument
	 *            - the IBswModuleEntry to be set
	 * 
	 * @throws TresosDBException
	 *             if the IBswModuleEntry cannot be set.
	 */
	void setBswModuleEntryOfArgument(IBswModuleEntry bswModuleEntryOfArgument) throws TresosDBException;
	
	
	
	/**
	 * @return the IBswModuleEntry of which this is the return type.
	 */
	IBswModuleEntry getBswModuleEntryOfReturnType();
	
	/**
	 * @return the valid IBswModuleEntry.
	 */
	IBswModuleEntry getValidBswModuleEntryOfReturnType();
	
	/**
	 * Check whether IBswModuleEntry is valid.
	 * 
	 * @return true if the IBswModuleEntry is valid.
	 */
	boolean isBswModuleEntryOfReturnTypeValid();
	
	/**
	 * 
	 * @return true if the IBswModuleEntry is optional.
	 */
	boolean isBswModuleEntryOfReturnTypeOptional();

	/**
	 * Set the IBswModuleEntry.
	 * 
	 * @param bswModuleEntryOfReturnType
	 *            - the IBswModuleEntry to be set
	 * 
	 * @throws TresosDBException
	 *             if the IBswModuleEntry cannot be set.
	 */
	void setBswModuleEntryOfReturnType(IBswModuleEntry bswModuleEntryOfReturnType) throws TresosDBException;
	
}

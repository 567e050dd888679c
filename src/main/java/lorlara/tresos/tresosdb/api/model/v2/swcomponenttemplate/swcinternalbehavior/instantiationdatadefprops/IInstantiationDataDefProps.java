package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IParameterSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarParameterRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarVariableRef;

public interface IInstantiationDataDefProps extends IEntity {
	
	/**
	 * Retrieves the {@link IAutosarParameterRef} that is referenced by the
	 * instantiation data def props.
	 * <br></br><br></br>
	 * If this instantiation data def props is not valid, none is being retrieved, else the
	 * {@link IAutosarParameterRef} is returned.
	 *        
	 * @return {@link IAutosarParameterRef} The referenced {@link IAutosarParameterRef} or null
	 */
	IAutosarParameterRef getParameterInstance();
	
	/**
	 * Retrieves the {@link IAutosarParameterRef} that is referenced by the instantiation data def props
	 * throwing an exception if the instantiation data def props is not valid. Else the {@link IAutosarParameterRef}
	 * that is referenced by the instantiation data def props is being retrieved.
	 *        
	 * @return {@link IAutosarParameterRef} The referenced {@link IAutosarParameterRef}
	 */
	IAutosarParameterRef getValidParameterInstance();
	
	/**
	 * Checks if the instantiation data def props is valid. If so, the {@link IAutosarParameterRef} can be retrieved, 
	 * else none is referenced.
	 *  
	 * @return {@link boolean} True if the autosar parameter ref is valid, else false.
	 */
	boolean isParameterInstanceValid();
	
	/**
	 * Determines if the parameter instance is optional or not.
	 * <br></br><br></br>
	 * Returns true if the parameter instance is optional otherwise false.
	 * 
	 * @return {@link boolean} True if the parameter instance is optional otherwise false.
	 */
	boolean isParameterInstanceOptional();
	
	/**
	 * Sets the {@link IAutosarParameterRef} that is referenced by the
	 * instantiation data def props.
	 * 
	 * @param parameterInstance The autosar parameter ref.
	 * @throws TresosDBException Thrown if the underlying database model was not in a valid model state.
	 */
	void setParameterInstance(IAutosarParameterRef parameterInstance) throws TresosDBException;
	
	/**
	 * Retrieves the {@link IAutosarVariableRef} that is referenced by the
	 * instantiation data def props.
	 * <br></br><br></br>
	 * If this instantiation data def props is not valid, none is being retrieved, else the
	 * {@link IAutosarVariableRef} is returned.
	 *        
	 * @return {@link IAutosarVariableRef} The referenced {@link IAutosarVariableRef} or null
	 */
	IAutosarVariableRef getVariableInstance();
	
	/**
	 * Retrieves the {@link IAutosarVariableRef} that is referenced by the instantiation data def props
	 * throwing an exception if the instantiation data def props is not valid. 
	 * Else the {@link IAutosarVariableRef} that is referenced by the instantiation data def props is being retrieved.
	 *        
	 * @return {@link IAutosarVariableRef} The referenced {@link IAutosarVariableRef}
	 */
	IAutosarVariableRef getValidVariableInstance();
	
	/**
	 * Checks if the instantiation data def props is valid. 
	 * If so, the {@link IAutosarVariableRef} can be retrieved, else none is referenced.
	 *  
	 * @return {@link boolean} True if the autosar variable ref is valid, else false.
	 */
	boolean isVariableInstanceValid();
	
	/**
	 * Determines if the variable instance is optional or not.
	 * <br></br><br></br>
	 * Returns true if the variable instance is optional otherwise false.
	 * 
	 * @return {@link boolean} True if the variable instance is optional otherwise false.
	 */
	boolean isVariableInstanceOptional();
	
	/**
	 * Sets the {@link IAutosarVariableRef} that is referenced by the instantiation data def props.
	 * 
	 * @param variableInstance The autosar variable ref.
	 * @throws TresosDBException Thrown if the underlying database model was not in a valid model state.
	 */
	void setVariableInstance(IAutosarVariableRef variableInstance) throws TresosDBException;
	
	/**
	 * Retrieves the {@link IParameterSwComponentType} that is referenced by the
	 * instantiation data def props.
	 * <br></br><br></br>
	 * If this instantiation data def props is not valid, none is being retrieved, else the
	 * {@link IParameterSwComponentType} is returned.
	 *        
	 * @return {@link IParameterSwComponentType} The referenced {@link IParameterSwComponentType} or null
	 */
	IParameterSwComponentType getParameterSwComponentType();
	
	/**
	 * Retrieves the {@link IParameterSwComponentType} that is referenced by the instantiation data def props
	 * throwing an exception if the instantiation data def props is not valid. 
	 * Else the {@link IParameterSwComponentType} that is referenced by the instantiation data def props is being retrieved.
	 *        
	 * @return {@link IParameterSwComponentType} The referenced {@link IParameterSwComponentType}
	 */
	IParameterSwComponentType getValidParameterSwComponentType();
	
	/**
	 * Checks if the instantiation data def props is valid. 
	 * If so, the {@link IParameterSwComponentType} can be retrieved, else none is referenced.
	 *  
	 * @return {@link boolean} True if the parameter sw component type is valid, else false.
	 */
	boolean isParameterSwComponentTypeValid();
	
	/**
	 * Determines if the parameter sw component type is optional or not.
	 * <br></br><br></br>
	 * Returns true if the parameter sw component type is optional otherwise false.
	 * 
	 * @return {@link boolean} True if the parameter sw component type is optional otherwise false.
	 */
	boolean isParameterSwComponentTypeOptional();
	
	/**
	 * Sets the {@link IParameterSwComponentType} that is referenced by the instantiation data def props.
	 * 
	 * @param parameterSwComponentType The parameter sw component type.
	 * @throws TresosDBException Thrown if the underlying database model was not in a valid model state.
	 */
	void setParameterSwComponentType(IParameterSwComponentType parameterSwComponentType) throws TresosDBException;
	
	/**
	 * Retrieves the {@link ISwcInternalBehavior} that is referenced by the
	 * instantiation data def props.
	 * <br></br><br></br>
	 * If this instantiation data def props is not valid, none is being retrieved, else the
	 * {@link ISwcInternalBehavior} is returned.
	 *        
	 * @return {@link ISwcInternalBehavior} The referenced {@link ISwcInternalBehavior} or null
	 */
	ISwcInternalBehavior getSwcInternalBehavior();
	
	/**
	 * Retrieves the {@link ISwcInternalBehavior} that is referenced by the instantiation data def props
	 * throwing an exception if the instantiation data def props is not valid. 
	 * Else the {@link ISwcInternalBehavior} that is referenced by the instantiation data def props is being retrieved.
	 *        
	 * @return {@link ISwcInternalBehavior} The referenced {@link ISwcInternalBehavior}
	 */
	ISwcInternalBehavior getValidSwcInternalBehavior();
	
	/**
	 * Checks if the instantiation data def props is valid. 
	 * If so, the {@link ISwcInternalBehavior} can be retrieved, else none is referenced.
	 *  
	 * @return {@link boolean} True if the swc internal behavior is valid, else false.
	 */
	boolean isSwcInternalBehaviorValid();
	
	/**
	 * Determines if the swc internal behavior is optional or not.
	 * <br></br><br></br>
	 * Returns true if the swc internal behavior is optional otherwise false.
	 * 
	 * @return {@link boolean} True if the swc internal behavior is optional otherwise false.
	 */
	boolean isSwcInternalBehaviorOptional();
	
	/**
	 * Sets the {@link ISwcInternalBehavior} that is referenced by the instantiation data def props.
	 * 
	 * @param swcInternalBehavior The swc internal behavior.
	 * @throws TresosDBException Thrown if the underlying database model was not in a valid model state.
	 */
	void setSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior) throws TresosDBException;
	
	/**
	 * Retrieves the {@link INvBlockDescriptor} that is referenced by the
	 * instantiation data def props.
	 * <br></br><br></br>
	 * If this instantiation data def props is not valid, none is being retrieved, else the
	 * {@link INvBlockDescriptor} is returned.
	 *        
	 * @return {@link INvBlockDescriptor} The referenced {@link INvBlockDescriptor} or null
	 */
	INvBlockDescriptor getNvBlockDescriptor();
	
	/**
	 * Retrieves the {@link INvBlockDescriptor} that is referenced by the instantiation data def props
	 * throwing an exception if the instantiation data def props is not valid. 
	 * Else the {@link INvBlockDescriptor} that is referenced by the instantiation data def props is being retrieved.
	 *        
	 * @return {@link INvBlockDescriptor} The referenced {@link INvBlockDescriptor}
	 */
	INvBlockDescriptor getValidNvBlockDescriptor();
	
	/**
	 * Checks if the instantiation data def props is valid. 
	 * If so, the {@link INvBlockDescriptor} can be retrieved, else none is referenced.
	 *  
	 * @return {@link boolean} True if the nv block is valid, else false.
	 */
	boolean isNvBlockDescriptorValid();
	
	/**
	 * Determines if the nv block descriptor is optional or not.
	 * <br></br><br></br>
	 * Returns true if the nv block descriptor is optional otherwise false.
	 * 
	 * @return {@link boolean} True if the nv block descriptor is optional otherwise false.
	 */
	boolean isNvBlockDescriptorOptional();
	
	/**
	 * Sets the {@link INvBlockDescriptor} that is referenced by the instantiation data def props.
	 * 
	 * @param nvBlockDescriptor The nv block descriptor.
	 * @throws TresosDBException Thrown if the underlying database model was not in a valid model state.
	 */
	void setNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor) throws TresosDBException;
	
	/**
	 * Retrieves the {@link ISwDataDefProps} that is referenced by the
	 * instantiation data def props.
	 * <br></br><br></br>
	 * If this instantiation data def props is not valid, none is being retrieved, else the
	 * {@link ISwDataDefProps} is returned.
	 *        
	 * @return {@link ISwDataDefProps} The referenced {@link ISwDataDefProps} or null
	 */
	ISwDataDefProps getSwDataDefProps();
	
	/**
	 * Retrieves the {@link ISwDataDefProps} that is referenced by the instantiation data def props
	 * throwing an exception if the instantiation data def props is not valid. 
	 * Else the {@link ISwDataDefProps} that is referenced by the instantiation data def props is being retrieved.
	 *        
	 * @return {@link ISwDataDefProps} The referenced {@link ISwDataDefProps}
	 */
	ISwDataDefProps getValidSwDataDefProps();
	
	/**
	 * Checks if the instantiation data def props is valid. 
	 * If so, the {@link ISwDataDefProps} can be retrieved, else none is referenced.
	 *  
	 * @return {@link boolean} True if the data def properties is valid, else false.
	 */
	boolean isSwDataDefPropsValid();
	
	/**
	 * Determines if the sw data def props is optional or not.
	 * <br></br><br></br>
	 * Returns true if the sw data def props is optional otherwise false.
	 * 
	 * @return {@link boolean} True if the sw data def props is optional otherwise false.
	 */
	boolean isSwDataDefPropsOptional();
	
	/**
	 * Sets the {@link ISwDataDefProps} that is referenced by the instantiation data def props.
	 * 
	 * @param swDataDefProps The data def properties.
	 * @throws TresosDBException Thrown if the underlying database model was not in a valid model state.
	 */
	void setSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException;
}

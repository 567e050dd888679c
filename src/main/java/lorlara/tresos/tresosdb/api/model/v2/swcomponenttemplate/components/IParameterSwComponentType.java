/*
 * Extends the base component type directly rather than the atomic one, so it declares no internal
 * behavior. It adds three sets: constant specification mappings, instantiation data definition
 * properties and data type mappings, each with a getter, add, remove and an optional flag.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps;

import java.util.Set;

public interface IParameterSwComponentType extends IEntity, ISwComponentType {
	/**
	 * The returned sets use ? extends, so elements cannot be added through them. Use the matching
	 * add and remove methods instead, which may throw TresosDBException.
	 */
	Set<? extends IConstantSpecificationMappingSet> getConstantMappings();		
	void addConstantMapping(IConstantSpecificationMappingSet constantMapping) throws TresosDBException;		
	void removeConstantMapping(IConstantSpecificationMappingSet constantMapping) throws TresosDBException;		
	boolean isConstantMappingOptional();		
	/**
	 * The method is spelled getInstantiationDataDefPropss, with the doubled s, and callers must
	 * use it exactly as spelled.
	 */
	Set<? extends IInstantiationDataDefProps> getInstantiationDataDefPropss();		
	void addInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps) throws TresosDBException;		
	void removeInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps) throws TresosDBException;		
	boolean isInstantiationDataDefPropsOptional();		
	Set<? extends IDataTypeMappingSet> getDataTypeMappings();		
	void addDataTypeMapping(IDataTypeMappingSet dataTypeMapping) throws TresosDBException;		
	void removeDataTypeMapping(IDataTypeMappingSet dataTypeMapping) throws TresosDBException;		
	boolean isDataTypeMappingOptional();		
}

/*
 * Models a composite component type that owns five collections: constant value mappings, component
 * prototypes, connectors, data type mappings and instantiation event properties. Components and
 * connectors come back as maps keyed by String, and the other three as sets. Each collection
 * changes through add and remove methods that can throw TresosDBException, and each has an
 * isOptional query. Prototypes, connectors and event properties each point back to their owning
 * composition through getCompositionSwComponentType.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;

import java.util.Map;
import java.util.Set;

public interface ICompositionSwComponentType extends IEntity, ISwComponentType {
    public Set<? extends IConstantSpecificationMappingSet> getConstantValueMappings();
    public void addConstantValueMapping(final IConstantSpecificationMappingSet value)
                    throws TresosDBException;
    public void removeConstantValueMapping(final IConstantSpecificationMappingSet value)
                    throws TresosDBException;
    public boolean isConstantValueMappingOptional();
    /**
     * Unlike the set-valued collections, components are keyed by String, and the implementation
     * decides what that key holds.
     */
    public Map<String, ? extends ISwComponentPrototype> getComponents();
    public void addComponent(final ISwComponentPrototype value)
                    throws TresosDBException;
    public void removeComponent(final ISwComponentPrototype value)
                    throws TresosDBException;
    public boolean isComponentOptional();
    /**
     * The value type is any ISwConnector, so assembly, delegation and pass-through connectors all
     * share this one map.
     */
    public Map<String, ? extends ISwConnector> getConnectors();
    public void addConnector(final ISwConnector value)
                    throws TresosDBException;
    public void removeConnector(final ISwConnector value)
                    throws TresosDBException;
    public boolean isConnectorOptional();
    public Set<? extends IDataTypeMappingSet> getDataTypeMappings();
    public void addDataTypeMapping(final IDataTypeMappingSet value)
                    throws TresosDBException;
    public void removeDataTypeMapping(final IDataTypeMappingSet value)
                    throws TresosDBException;
    public boolean isDataTypeMappingOptional();
    /**
     * The doubled "s" is part of the method name, so callers must spell it exactly this way.
     */
    public Set<? extends IInstantiationRTEEventProps> getInstantiationRTEEventPropss();
    public void addInstantiationRTEEventProps(final IInstantiationRTEEventProps value)
                    throws TresosDBException;
    public void removeInstantiationRTEEventProps(final IInstantiationRTEEventProps value)
                    throws TresosDBException;
    public boolean isInstantiationRTEEventPropsOptional();
}

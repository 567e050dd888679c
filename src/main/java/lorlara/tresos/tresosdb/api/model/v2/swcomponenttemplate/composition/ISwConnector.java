/*
 * Declares the base of the assembly, delegation and pass-through connectors. Each connector
 * carries a port interface mapping, whose optionality isMappingOptional reports, and a reference
 * to the composition that lists it in getConnectors.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMapping;

/**
 * IIdentifiable is extended here, so every connector subtype inherits it too.
 */
public interface ISwConnector extends IEntity, IIdentifiable {
    public IPortInterfaceMapping getMapping();
    public IPortInterfaceMapping getValidMapping();
    public boolean isMappingValid();
    public boolean isMappingOptional();
    public void setMapping(final IPortInterfaceMapping value)
                    throws TresosDBException;
    public ICompositionSwComponentType getCompositionSwComponentType();
    public ICompositionSwComponentType getValidCompositionSwComponentType();
    public boolean isCompositionSwComponentTypeValid();
    public boolean isCompositionSwComponentTypeOptional();
    public void setCompositionSwComponentType(final ICompositionSwComponentType value)
                    throws TresosDBException;
}

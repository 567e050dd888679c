/*
 * Declares a use of a component type within a composition. It refers to its ISwComponentType and
 * back to the owning composition, which lists it in getComponents.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;

public interface ISwComponentPrototype extends IEntity, IIdentifiable {
    /**
     * ICompositionSwComponentType itself extends ISwComponentType, so a prototype's type may be
     * another composition.
     */
    public ISwComponentType getType();
    public ISwComponentType getValidType();
    public boolean isTypeValid();
    public boolean isTypeOptional();
    public void setType(final ISwComponentType value)
                    throws TresosDBException;
    public ICompositionSwComponentType getCompositionSwComponentType();
    public ICompositionSwComponentType getValidCompositionSwComponentType();
    public boolean isCompositionSwComponentTypeValid();
    public boolean isCompositionSwComponentTypeOptional();
    public void setCompositionSwComponentType(final ICompositionSwComponentType value)
                    throws TresosDBException;
}

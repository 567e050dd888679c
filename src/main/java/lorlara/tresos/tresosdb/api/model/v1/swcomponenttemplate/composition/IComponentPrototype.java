/*
 * Places one instance of a component type inside a composition, linking the type it instantiates
 * with the composition that holds it.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType;

/**
 * AUTOSAR composition component as instantiation of a given
 * specific ComponentType
 */
public interface IComponentPrototype extends IEntity, IIdentifiable {

    /**
     * ICompositionType extends IComponentType, so this type may itself be a composition, which
     * lets compositions nest.
     */
    IComponentType getType();

    boolean isTypeValid();

    boolean isTypeOptional();

    void setType(IComponentType type) throws TresosDBException;


    /**
     * Owning composition, whose getComponents map holds prototypes like this one.
     */
    ICompositionType getCompositionType();

    boolean isCompositionTypeValid();

    boolean isCompositionTypeOptional();

    void setCompositionType(ICompositionType compositionType) throws TresosDBException;

}

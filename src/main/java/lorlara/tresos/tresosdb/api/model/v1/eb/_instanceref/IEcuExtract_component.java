/*
 * Declares an instance reference held by an ECU extract. It has a single target component
 * prototype, a separate set of further component prototypes, and a link back to an IEcuExtract.
 * Each is read with a getter and changed through a setter or add/remove methods that can throw
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v1.eb._instanceref;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.eb.IEcuExtract;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IComponentPrototype;

import java.util.Set;

public interface IEcuExtract_component extends IEntity {
    
    /** Single-valued property */
    IComponentPrototype getTargetComponentPrototype();
    boolean isTargetComponentPrototypeValid();
    boolean isTargetComponentPrototypeOptional();
    void setTargetComponentPrototype( IComponentPrototype value ) throws TresosDBException;
    
    /** @return set with all child entities of type IComponentPrototype */
    Set<? extends IComponentPrototype> getComponentPrototypes();
    /**
     * This set is separate from the single target above, and its entries are added and removed one
     * at a time, not through setTargetComponentPrototype.
     */
    void addComponentPrototype( IComponentPrototype componentPrototype ) throws TresosDBException;
    void removeComponentPrototype( IComponentPrototype componentPrototype ) throws TresosDBException;
    boolean isComponentPrototypeOptional();
    
    /** Single-valued property */
    IEcuExtract getEcuExtract();
    boolean isEcuExtractValid();
    boolean isEcuExtractOptional();
    void setEcuExtract( IEcuExtract value ) throws TresosDBException;
    
}

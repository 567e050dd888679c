/*
 * Declares accessors for an entity that holds a software composition, an IPortGroup reached
 * through getVfc, a set of component prototypes and an IPncMapping. Single references follow a
 * getter, validity test, optionality test and throwing setter pattern. The set is changed only
 * through add and remove.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping._instanceref;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping.IPncMapping;

import java.util.Set;

public interface IPncMapping_vfc extends IEntity {
    ISoftwareComposition getSoftwareComposition();

    boolean isSoftwareCompositionValid();
    boolean isSoftwareCompositionOptional();
    void setSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException;

    /**
     * Unlike the other interfaces in this package, whose single target is an IComponentPrototype,
     * the target here is typed as IPortGroup.
     */
    IPortGroup getVfc();

    boolean isVfcValid();
    boolean isVfcOptional();
    void setVfc(IPortGroup vfc) throws TresosDBException;

    /**
     * The wildcard type keeps callers from adding through the returned set. Use
     * addComponentPrototype and removeComponentPrototype instead; both declare TresosDBException.
     */
    Set<? extends IComponentPrototype> getComponentPrototypes();
    void addComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException;
    void removeComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException;
    boolean isComponentPrototypeOptional();

    IPncMapping getPncMapping();

    boolean isPncMappingValid();
    boolean isPncMappingOptional();
    void setPncMapping(IPncMapping pncMapping) throws TresosDBException;
}

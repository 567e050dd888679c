/*
 * Declares accessors for an entity that ties a set of component prototypes, a software composition
 * and a separated component prototype to an IComponentSeparation. Each single reference has a
 * getter, validity and optionality tests and a setter declared to throw TresosDBException. The set
 * has add, remove and an optionality test, and nothing in the declarations imposes a call order.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping._instanceref;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping.IComponentSeparation;

import java.util.Set;

public interface IComponentSeparation_separatedComponent extends IEntity {
    /**
     * The wildcard element type blocks adding through the returned set's generic type. Use
     * addComponentPrototype and removeComponentPrototype, which may throw TresosDBException, to
     * change membership.
     */
    Set<? extends IComponentPrototype> getComponentPrototypes();
    void addComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException;
    void removeComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException;
    boolean isComponentPrototypeOptional();

    ISoftwareComposition getSoftwareComposition();

    boolean isSoftwareCompositionValid();
    boolean isSoftwareCompositionOptional();
    void setSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException;

    /**
     * Same IComponentPrototype type as the set members, but kept as a separate single reference
     * with its own validity and optionality tests.
     */
    IComponentPrototype getSeparatedComponent();

    boolean isSeparatedComponentValid();
    boolean isSeparatedComponentOptional();
    void setSeparatedComponent(IComponentPrototype separatedComponent) throws TresosDBException;

    IComponentSeparation getComponentSeparation();

    boolean isComponentSeparationValid();
    boolean isComponentSeparationOptional();
    void setComponentSeparation(IComponentSeparation componentSeparation) throws TresosDBException;
}

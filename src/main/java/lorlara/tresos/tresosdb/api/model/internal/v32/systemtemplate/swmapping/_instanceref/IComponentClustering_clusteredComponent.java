/*
 * Declares accessors for an entity that links a software composition, a clustered component
 * prototype and a set of component prototypes to an IComponentClustering. Each single reference
 * has a getter, a validity test, an optionality test and a setter, and the setter is declared to
 * throw TresosDBException. The prototype set instead has add, remove and an optionality test.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping._instanceref;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping.IComponentClustering;

import java.util.Set;

public interface IComponentClustering_clusteredComponent extends IEntity {
    ISoftwareComposition getSoftwareComposition();

    boolean isSoftwareCompositionValid();
    boolean isSoftwareCompositionOptional();
    /**
     * A failed update is reported through the declared TresosDBException, since the method returns
     * nothing.
     */
    void setSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException;

    /**
     * Typed like the members of getComponentPrototypes, but held as its own reference. These
     * signatures do not say whether it must also appear in that set.
     */
    IComponentPrototype getClusteredComponent();

    boolean isClusteredComponentValid();
    boolean isClusteredComponentOptional();
    void setClusteredComponent(IComponentPrototype clusteredComponent) throws TresosDBException;

    /**
     * Because of the wildcard element type, callers cannot add prototypes through the returned
     * set's generic type. Membership changes go through addComponentPrototype and
     * removeComponentPrototype.
     */
    Set<? extends IComponentPrototype> getComponentPrototypes();
    void addComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException;
    void removeComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException;
    boolean isComponentPrototypeOptional();

    IComponentClustering getComponentClustering();

    boolean isComponentClusteringValid();
    boolean isComponentClusteringOptional();
    void setComponentClustering(IComponentClustering componentClustering) throws TresosDBException;
}

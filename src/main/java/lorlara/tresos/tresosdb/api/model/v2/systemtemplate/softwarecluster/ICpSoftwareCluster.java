/*
 * Describes a software cluster entity: a numeric cluster id that can be marked invalid, sets of
 * component prototype assignments and composition types, and an IARPackage reference. Each
 * single-valued property follows one pattern: getter, validity check, getValid variant, setter and
 * an optional-flag query. Multi-valued properties use add and remove methods in place of a setter.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;

import java.util.Set;

public interface ICpSoftwareCluster extends IEntity, IIdentifiable {


    public long getSoftwareClusterId();
    public boolean isSoftwareClusterIdValid();
    /**
     * Declared to throw TresosDBException, unlike getSoftwareClusterId, so callers check
     * isSoftwareClusterIdValid first or handle the exception.
     */
    public long getValidSoftwareClusterId() throws TresosDBException;
    public void setSoftwareClusterId(long softwareClusterId) throws TresosDBException; 
    public void setSoftwareClusterIdInvalid() throws TresosDBException;
    public boolean isSoftwareClusterIdOptional();

    /**
     * The element type is a wildcard, so callers read from this set and insert through
     * addSwComponentAssignment.
     */
    public Set<? extends ISwComponentPrototypeAssignment> getSwComponentAssignments();
    public void addSwComponentAssignment(ISwComponentPrototypeAssignment swComponentAssignment) throws TresosDBException;
    public void removeSwComponentAssignment(ISwComponentPrototypeAssignment swComponentAssignment) throws TresosDBException;
    public boolean isSwComponentAssignmentOptional();

    public Set<? extends ICompositionSwComponentType> getSwCompositions();
    public void addSwComposition(ICompositionSwComponentType swComposition) throws TresosDBException;
    public void removeSwComposition(ICompositionSwComponentType swComposition) throws TresosDBException;
    public boolean isSwCompositionOptional();

    public IARPackage getARPackage();
    public IARPackage getValidARPackage();
    public boolean isARPackageValid();
    public boolean isARPackageOptional();
    public void setARPackage(IARPackage arPackage) throws TresosDBException;
}

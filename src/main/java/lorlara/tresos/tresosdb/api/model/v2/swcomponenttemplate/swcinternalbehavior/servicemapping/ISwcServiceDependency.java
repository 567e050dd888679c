/*
 * Represents a software component's dependency on a service, owned by an ISwcInternalBehavior and
 * identifiable through IIdentifiable. Single-valued properties use the model's getter, validity,
 * optionality and setter pattern, while the data and port assignments are sets changed through add
 * and remove methods. The role-based assignment types point back here through
 * getSwcServiceDependency, forming a two-way link with the assigned data, ports and data type.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISymbolicNameProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ServiceDiagnosticRelevanceEnum;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;

import java.util.Set;

/**
 * This element represents a dependency of software-component on an (external) service, depending on
 * its component internal behavior.
 */
public interface ISwcServiceDependency extends IEntity, IIdentifiable {

    // DIAGNOSTIC RELEVANCE
    ServiceDiagnosticRelevanceEnum getDiagnosticRelevance();

    /**
     * Diagnostic relevance is the only enum property here and, like the role, symbol and timeout
     * properties elsewhere, has an explicit invalidating setter; reference properties have none.
     */
    boolean isDiagnosticRelevanceValid();

    ServiceDiagnosticRelevanceEnum getValidDiagnosticRelevance() throws TresosDBException;

    void setDiagnosticRelevance( ServiceDiagnosticRelevanceEnum pnewDiagnosticRelevance ) throws TresosDBException;

    void setDiagnosticRelevanceInvalid() throws TresosDBException;

    boolean isDiagnosticRelevanceOptional();

    // SERVICE NEEDS
    IServiceNeeds getServiceNeeds();

    IServiceNeeds getValidServiceNeeds();

    boolean isServiceNeedsValid();

    boolean isServiceNeedsOptional();

    void setServiceNeeds( IServiceNeeds pnewNeeds ) throws TresosDBException;

    // ASSIGNED DATA
    Set<? extends IRoleBasedDataAssignment> getAssignedDatas();

    /**
     * getAssignedDatas returns Set<? extends IRoleBasedDataAssignment>, into which Java lets
     * nothing but null be added without a cast, so new assignments go through this method.
     */
    void addAssignedData( IRoleBasedDataAssignment passignment ) throws TresosDBException;

    void removeAssignedData( IRoleBasedDataAssignment passignment ) throws TresosDBException;

    /**
     * Collection properties carry only an optionality check, with no validity check as single
     * references have.
     */
    boolean isAssignedDataOptional();

    // REPRESENTED PORT GROUP
    IPortGroup getRepresentedPortGroup();

    IPortGroup getValidRepresentedPortGroup();

    boolean isRepresentedPortGroupValid();

    boolean isRepresentedPortGroupOptional();

    void setRepresentedPortGroup( IPortGroup pnewGroup ) throws TresosDBException;

    // ASSIGNED PORTS
    Set<? extends IRoleBasedPortAssignment> getAssignedPorts();

    /**
     * As with assigned data, the wildcard set type means ports are added here rather than through
     * the returned set.
     */
    void addAssignedPort( IRoleBasedPortAssignment pport ) throws TresosDBException;

    void removeAssignedPort( IRoleBasedPortAssignment pport ) throws TresosDBException;

    boolean isAssignedPortOptional();

    // OWNING INTERNAL BEHAVIOR
    ISwcInternalBehavior getSwcInternalBehavior();

    ISwcInternalBehavior getValidSwcInternalBehavior();

    boolean isSwcInternalBehaviorValid();

    boolean isSwcInternalBehaviorOptional();

    void setSwcInternalBehavior( ISwcInternalBehavior pnewBehavior ) throws TresosDBException;

    // SYMBOLIC NAME PROPERTY SET
    ISymbolicNameProps getSymbolicNameProps();

    ISymbolicNameProps getValidSymbolicNameProps();

    boolean isSymbolicNamePropsValid();

    boolean isSymbolicNamePropsOptional();

    void setSymbolicNameProps( ISymbolicNameProps pnewProps ) throws TresosDBException;

    // ASSIGNED DATA TYPE
    IRoleBasedDataTypeAssignment getAssignedDataType();

    IRoleBasedDataTypeAssignment getValidAssignedDataType();

    boolean isAssignedDataTypeValid();

    boolean isAssignedDataTypeOptional();

    /**
     * The data type assignment is a single reference rather than a set like data and port
     * assignments, and it has a getValid accessor and validity check like the other single
     * references.
     */
    void setAssignedDataType( IRoleBasedDataTypeAssignment pnewDataType ) throws TresosDBException;

}

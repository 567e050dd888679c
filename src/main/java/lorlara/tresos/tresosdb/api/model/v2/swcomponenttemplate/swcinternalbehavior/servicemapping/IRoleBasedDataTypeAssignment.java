/*
 * Ties a named role to one implementation data type and to the SWC or BSW service dependency that
 * uses it. The role is a string with a validity check and an explicit invalidating setter; the
 * data type and both dependencies are references with get, getValid, validity, optionality and set
 * methods. An ISwcServiceDependency holds a single such assignment through getAssignedDataType.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;

/**
 * Maps a use of a data type to a Service Dependency.
 */
public interface IRoleBasedDataTypeAssignment extends IEntity {

    // ROLE
    String getRole();

    boolean isRoleValid();

    String getValidRole() throws TresosDBException;

    void setRole( String pnewRole ) throws TresosDBException;

    void setRoleInvalid() throws TresosDBException;

    boolean isRoleOptional();

    // USED IMPLEMENTATION DATA TYPE
    IImplementationDataType getUsedImplementationDataType();

    IImplementationDataType getValidUsedImplementationDataType();

    boolean isUsedImplementationDataTypeValid();

    boolean isUsedImplementationDataTypeOptional();

    void setUsedImplementationDataType( IImplementationDataType pnewType ) throws TresosDBException;

    // SWC SERVICE DEPENDENCY
    ISwcServiceDependency getSwcServiceDependency();

    /**
     * This back reference matches the single assignment an ISwcServiceDependency returns from
     * getAssignedDataType, not a set as for data and port assignments.
     */
    ISwcServiceDependency getValidSwcServiceDependency();

    boolean isSwcServiceDependencyValid();

    boolean isSwcServiceDependencyOptional();

    void setSwcServiceDependency( ISwcServiceDependency pnewDep ) throws TresosDBException;

    // BSW SERVICE DEPENDENCY
    IBswServiceDependency getBswServiceDependency();

    IBswServiceDependency getValidBswServiceDependency();

    boolean isBswServiceDependencyValid();

    boolean isBswServiceDependencyOptional();

    void setBswServiceDependency( IBswServiceDependency pnewBswDep ) throws TresosDBException;

}

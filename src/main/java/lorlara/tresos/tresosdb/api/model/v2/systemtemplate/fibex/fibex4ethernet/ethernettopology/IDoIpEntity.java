/*
 * Models a DoIP entity by its DoIpEntityRoleEnum role and a link to an IInfrastructureServices
 * object. The role uses the full scalar accessor set, with validity and optional queries and a
 * setInvalid call. The services link has only get, getValid, validity, optional and a throwing
 * setter.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IDoIpEntity extends IEntity
{
	
	DoIpEntityRoleEnum getDoIpEntityRole();
	boolean isDoIpEntityRoleValid();
	DoIpEntityRoleEnum getValidDoIpEntityRole() throws TresosDBException;
	void setDoIpEntityRole(DoIpEntityRoleEnum value)throws TresosDBException;
	void setDoIpEntityRoleInvalid() throws TresosDBException;
	boolean isDoIpEntityRoleOptional();	
	
	/**
	 * This reference can only be replaced through the setter; the interface offers no way to mark
	 * it invalid.
	 */
	IInfrastructureServices getInfrastructureServices();
	IInfrastructureServices getValidInfrastructureServices();
	boolean isInfrastructureServicesValid();
	boolean isInfrastructureServicesOptional();
	void setInfrastructureServices(IInfrastructureServices infrastructureServices)throws TresosDBException;	
	
}

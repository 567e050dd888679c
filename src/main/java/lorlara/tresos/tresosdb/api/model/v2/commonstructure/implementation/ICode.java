/*
 * Describes one code entry tied to an implementation. It holds a link to that implementation plus
 * sets of artifact descriptors and callback headers. Each link or collection has a query telling
 * whether it is optional, and every mutator is declared to throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.engineeringobject.IAutosarEngineeringObject;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Set;

public interface ICode extends IEntity, IIdentifiable {

	IImplementation getImplementation();

	IImplementation getValidImplementation();

	boolean isImplementationValid();

	boolean isImplementationOptional();

	void setImplementation(IImplementation implementation) throws TresosDBException;

	/**
	 * The set is returned with a wildcard element type, so callers cannot add elements to it
	 * directly. Its contents are changed through addArtifactDescriptor and
	 * removeArtifactDescriptor.
	 */
	Set<? extends IAutosarEngineeringObject> getArtifactDescriptors();

	void addArtifactDescriptor(IAutosarEngineeringObject artifactDescriptor) throws TresosDBException;

	void removeArtifactDescriptor(IAutosarEngineeringObject artifactDescriptor) throws TresosDBException;

	boolean isArtifactDescriptorOptional();

	Set<? extends IServiceNeeds> getCallbackHeaders();

	void addCallbackHeader(IServiceNeeds callbackHeader) throws TresosDBException;

	void removeCallbackHeader(IServiceNeeds callbackHeader) throws TresosDBException;

	boolean isCallbackHeaderOptional();
}

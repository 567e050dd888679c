package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;

import java.util.Set;

/**
 * Diagnostic connection entity with identity from IIdentifiable. Each single reference
 * (responseOnEvent, physicalRequest, response, ARPackage) follows one pattern: getX, getValidX,
 * isXValid, isXOptional and setX. Multi-valued references (functional requests, periodic response
 * UUDTs) are Sets with add and remove instead of a setter, and expose only isXOptional, with no
 * validity check. Only the mutators declare TresosDBException, so a write can fail while every
 * read here declares no checked exception. getValidX declares no exception for an invalid
 * reference, so test isXValid before relying on a result. Requests and responses point at
 * ITpConnectionIdent objects, while periodic response UUDTs point straight at IPduTriggering
 * objects, so code that walks every target of a connection must handle both types. The Set getters
 * use a wildcard element type, so callers cannot add through the returned Set and must use the add
 * and remove methods.
 */
public interface IDiagnosticConnection extends IEntity, IIdentifiable {

	/**
	 * Get a IDiagnosticConnection's IReferrables
	 * @return Set of IReferrables
	 */
	public Set<? extends ITpConnectionIdent> getFunctionalRequests();

	/**
	 * Add an IReferrable to the IDiagnosticConnection
	 * @param functionalRequest IReferrable to add
	 * @throws TresosDBException
	 */
	public void addFunctionalRequest(ITpConnectionIdent functionalRequest) throws TresosDBException;

	/**
	 * Remove an IReferrable from the IDiagnosticConnection
	 * @param functionalRequest IReferrable to remove
	 * @throws TresosDBException
	 */
	public void removeFunctionalRequest(ITpConnectionIdent functionalRequest) throws TresosDBException;

	/**
	 * Check whether the IReferrables is optional
	 * @return true if the IReferrables is optional
	 */
	public boolean isFunctionalRequestOptional();


	/**
	 * Get a IDiagnosticConnection's IReferrable
	 * @return IReferrable
	 */
	public ITpConnectionIdent getResponseOnEvent();

	/**
	 * Get the valid IReferrable
	 * @return valid IReferrable
	 */
	public ITpConnectionIdent getValidResponseOnEvent();

	/**
	 * Check whether the IReferrable is valid
	 * @return true if the IReferrable is valid
	 */
	public boolean isResponseOnEventValid();

	/**
	 * Check whether the IReferrable is optional
	 * @return true if the IReferrable is optional
	 */
	public boolean isResponseOnEventOptional();

	/**
	 * Set a IDiagnosticConnection's IReferrable
	 * @param responseOnEvent IReferrable to set
	 * @throws TresosDBException
	 */
	public void setResponseOnEvent(ITpConnectionIdent responseOnEvent) throws TresosDBException;


	/**
	 * Get a IDiagnosticConnection's IReferrable
	 * @return IReferrable
	 */
	public ITpConnectionIdent getPhysicalRequest();

	/**
	 * Get the valid IReferrable
	 * @return valid IReferrable
	 */
	public ITpConnectionIdent getValidPhysicalRequest();

	/**
	 * Check whether the IReferrable is valid
	 * @return true if the IReferrable is valid
	 */
	public boolean isPhysicalRequestValid();

	/**
	 * Check whether the IReferrable is optional
	 * @return true if the IReferrable is optional
	 */
	public boolean isPhysicalRequestOptional();

	/**
	 * Set a IDiagnosticConnection's IReferrable
	 * @param physicalRequest IReferrable to set
	 * @throws TresosDBException
	 */
	public void setPhysicalRequest(ITpConnectionIdent physicalRequest) throws TresosDBException;


	/**
	 * Get a IDiagnosticConnection's IReferrables
	 * @return Set of IReferrables
	 */
	public Set<? extends IPduTriggering> getPeriodicResponseUudts();

	/**
	 * Add an IReferrable to the IDiagnosticConnection
	 * @param periodicResponseUudt IReferrable to add
	 * @throws TresosDBException
	 */
	public void addPeriodicResponseUudt(IPduTriggering periodicResponseUudt) throws TresosDBException;

	/**
	 * Remove an IReferrable from the IDiagnosticConnection
	 * @param periodicResponseUudt IReferrable to remove
	 * @throws TresosDBException
	 */
	public void removePeriodicResponseUudt(IPduTriggering periodicResponseUudt) throws TresosDBException;

	/**
	 * Check whether the IReferrables is optional
	 * @return true if the IReferrables is optional
	 */
	public boolean isPeriodicResponseUudtOptional();


	/**
	 * Get a IDiagnosticConnection's IReferrable
	 * @return IReferrable
	 */
	public ITpConnectionIdent getResponse();

	/**
	 * Get the valid IReferrable
	 * @return valid IReferrable
	 */
	public ITpConnectionIdent getValidResponse();

	/**
	 * Check whether the IReferrable is valid
	 * @return true if the IReferrable is valid
	 */
	public boolean isResponseValid();

	/**
	 * Check whether the IReferrable is optional
	 * @return true if the IReferrable is optional
	 */
	public boolean isResponseOptional();

	/**
	 * Set a IDiagnosticConnection's IReferrable
	 * @param response IReferrable to set
	 * @throws TresosDBException
	 */
	public void setResponse(ITpConnectionIdent response) throws TresosDBException;


	/**
	 * Get a IDiagnosticConnection's IReferrable
	 * @return IReferrable
	 */
	public IARPackage getARPackage();

	/**
	 * Get the valid IReferrable
	 * @return valid IReferrable
	 */
	public IARPackage getValidARPackage();

	/**
	 * Check whether the IReferrable is valid
	 * @return true if the IReferrable is valid
	 */
	public boolean isARPackageValid();

	/**
	 * Check whether the IReferrable is optional
	 * @return true if the IReferrable is optional
	 */
	public boolean isARPackageOptional();

	/**
	 * Set a IDiagnosticConnection's IReferrable
	 * @param arPackage IReferrable to set
	 * @throws TresosDBException
	 */
	public void setARPackage(IARPackage arPackage) throws TresosDBException;

}

/*
 * Describes a response-on-event service instance as a model entity, with two enum attributes, a
 * link to a shared IDiagnosticResponseOnEventClass, and two collections, one of triggers and one
 * of event windows. Each enum attribute has six methods: a plain getter, a validity query, a
 * getValid variant declared to throw TresosDBException, a setter, a setInvalid method and an
 * optional query. The class link has no setInvalid method, and its getValid variant declares no
 * checked exception. The collections are read as sets and changed only through add and remove
 * methods.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceInstance;

import java.util.Set;

public interface IDiagnosticResponseOnEvent extends IEntity, IDiagnosticServiceInstance
{
	public DiagnosticResponseOnEventActionEnum getResponseOnEventAction();

	public boolean isResponseOnEventActionValid();

	public DiagnosticResponseOnEventActionEnum getValidResponseOnEventAction()
			throws TresosDBException;

	public void setResponseOnEventAction(DiagnosticResponseOnEventActionEnum responseOnEventAction)
			throws TresosDBException;

	public void setResponseOnEventActionInvalid() throws TresosDBException;

	public boolean isResponseOnEventActionOptional();

	/**
	 * IDiagnosticResponseOnEventClass declares storeEventSupport accessors with the same enum
	 * type, so this setting can be read both from the instance and from the class it links to.
	 */
	public DiagnosticStoreEventSupportEnum getStoreEventSupport();

	public boolean isStoreEventSupportValid();

	public DiagnosticStoreEventSupportEnum getValidStoreEventSupport() throws TresosDBException;

	public void setStoreEventSupport(DiagnosticStoreEventSupportEnum storeEventSupport)
			throws TresosDBException;

	public void setStoreEventSupportInvalid() throws TresosDBException;

	public boolean isStoreEventSupportOptional();

	public IDiagnosticResponseOnEventClass getResponseOnEventClass();

	public IDiagnosticResponseOnEventClass getValidResponseOnEventClass();

	public boolean isResponseOnEventClassValid();

	public boolean isResponseOnEventClassOptional();

	public void setResponseOnEventClass(IDiagnosticResponseOnEventClass responseOnEventClass)
			throws TresosDBException;

	/**
	 * The wildcard Set type means that at compile time a caller cannot add anything but null
	 * through the returned set. Membership therefore changes through addEvent and removeEvent,
	 * both declared to throw TresosDBException.
	 */
	public Set<? extends IDiagnosticResponseOnEventTrigger> getEvents();

	public void addEvent(IDiagnosticResponseOnEventTrigger item) throws TresosDBException;

	public void removeEvent(IDiagnosticResponseOnEventTrigger item) throws TresosDBException;

	public boolean isEventOptional();

	/**
	 * Event windows follow the same rule as triggers: the wildcard set is for reading, and
	 * addEventWindow and removeEventWindow are the declared ways to change it.
	 */
	public Set<? extends IDiagnosticEventWindow> getEventWindows();

	public void addEventWindow(IDiagnosticEventWindow item) throws TresosDBException;

	public void removeEventWindow(IDiagnosticEventWindow item) throws TresosDBException;

	public boolean isEventWindowOptional();
}

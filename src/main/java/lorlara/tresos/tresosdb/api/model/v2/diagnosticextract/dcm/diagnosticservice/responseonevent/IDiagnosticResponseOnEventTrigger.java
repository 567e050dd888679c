/*
 * Describes one trigger of a response-on-event service. It holds an initial event status enum with
 * the full six-method pattern, and a link back to the IDiagnosticResponseOnEvent that lists
 * triggers through getEvents.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IDiagnosticResponseOnEventTrigger extends IEntity
{
	public DiagnosticInitialEventStatusEnum getInitialEventStatus();

	public boolean isInitialEventStatusValid();

	public DiagnosticInitialEventStatusEnum getValidInitialEventStatus() throws TresosDBException;

	public void setInitialEventStatus(DiagnosticInitialEventStatusEnum initialEventStatus)
			throws TresosDBException;

	public void setInitialEventStatusInvalid() throws TresosDBException;

	public boolean isInitialEventStatusOptional();

	/**
	 * The link back to the owner has no setInvalid method, and getValidDiagnosticResponseOnEvent
	 * declares no checked exception, unlike getValidInitialEventStatus.
	 */
	public IDiagnosticResponseOnEvent getDiagnosticResponseOnEvent();

	public IDiagnosticResponseOnEvent getValidDiagnosticResponseOnEvent();

	public boolean isDiagnosticResponseOnEventValid();

	public boolean isDiagnosticResponseOnEventOptional();

	public void setDiagnosticResponseOnEvent(
			IDiagnosticResponseOnEvent diagnosticResponseOnEvent) throws TresosDBException;
}

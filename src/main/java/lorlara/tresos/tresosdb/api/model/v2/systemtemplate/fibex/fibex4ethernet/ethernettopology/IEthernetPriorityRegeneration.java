/*
 * Maps an ingress priority to a regenerated priority as a referrable entity, with a link to
 * ICouplingPortDetails. Both priorities are longs with the six-method scalar pattern, so each has
 * its own validity flag. The details link uses the five-method reference form.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IReferrable;

public interface IEthernetPriorityRegeneration extends IEntity, IReferrable
{

	/**
	 * No range is declared for either priority; any limits must come from implementations or
	 * callers.
	 */
	long getIngressPriority();

	boolean isIngressPriorityValid();

	long getValidIngressPriority() throws TresosDBException;

	void setIngressPriority(long value) throws TresosDBException;

	void setIngressPriorityInvalid() throws TresosDBException;

	boolean isIngressPriorityOptional();

	/**
	 * The regenerated priority is validated and set independently of the ingress priority, so one
	 * can be valid while the other is not.
	 */
	long getRegeneratedPriority();

	boolean isRegeneratedPriorityValid();

	long getValidRegeneratedPriority() throws TresosDBException;

	void setRegeneratedPriority(long value) throws TresosDBException;

	void setRegeneratedPriorityInvalid() throws TresosDBException;

	boolean isRegeneratedPriorityOptional();

	/**
	 * The details link has no setInvalid, so it can only be changed by calling the throwing
	 * setter.
	 */
	ICouplingPortDetails getCouplingPortDetails();

	ICouplingPortDetails getValidCouplingPortDetails();

	boolean isCouplingPortDetailsValid();

	boolean isCouplingPortDetailsOptional();

	void setCouplingPortDetails(ICouplingPortDetails couplingPortDetails) throws TresosDBException;
}

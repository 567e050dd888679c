package lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswinterfaces;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwService;

/**
 * Entry point of a BSW module, described by service id, synchronicity, call type and execution
 * context. Each is 0..1 with its own validity flag.
 */
public interface IBswModuleEntry extends IEntity, ISwService {

	/**
	 * Identifier to be used for a service call. A service id can only exist within a service interface.
	 * The element specifies the symbolic value to be generated instead of the id during code generation.
	 * It specifies the symbolic name for the value to be generated instead of the id in order to decrease
	 * the dependency between pre-compile and link/run-time phase and ease logging for the given service.
	 * If the attribute is left empty, a service id must be generated.
	 * Upper Multiplicity = 1
	 * Lower Multiplicity = 0
	 */
	public Long getServiceId();
	
	/**
	 * If the service id is left empty, one must be generated, so test isServiceIdValid before
	 * using getServiceId.
	 */
	public boolean isServiceIdValid();

	public void setServiceId(Long value) throws TresosDBException;

	public void setServiceIdInvalid() throws TresosDBException;

	public boolean isServiceIdOptional();
	
	/**
	 * Indicates, whether the BSW Module Entry is synchronous or asynchronous. [false: asynchronous BSW Module Entry, true: synchronous BSW Module Entry]. 
	 * Upper Multiplicity = 1 
	 * Lower Multiplicity = 0
	 */
	public boolean getIsSynchronous();

	/**
	 * A primitive boolean cannot be unset, so false from getIsSynchronous means asynchronous only
	 * while isIsSynchronousValid is true.
	 */
	public boolean isIsSynchronousValid();

	public void setIsSynchronous(boolean value) throws TresosDBException;

	public void setIsSynchronousInvalid() throws TresosDBException;

	public boolean isIsSynchronousOptional();

	/**
	 * Characterizes apart from the call context (i.e. sync or async) the way that multiple invocations of an entry point are handled.
	 * These include how many times an entry point can be invoked at the same time.
	 * Upper Multiplicity = 1
	 * Lower Multiplicity = 0
	 */
	public BswCallType getCallType();
	
	public boolean isCallTypeValid();

	public void setCallType(BswCallType value) throws TresosDBException;

	public void setCallTypeInvalid() throws TresosDBException;

	public boolean isCallTypeOptional();

	/**
	 * Specifies which runtime entities can call the BSW Module Entry
	 * (BswModuleCallPoint or BswModuleEntry). [TASK, INTERRUPT, both (= value not available)]
	 * Upper Multiplicity = 1
	 * Lower Multiplicity = 0
	 */
	public BswExecutionContext getExecutionContext();
	
	public boolean isExecutionContextValid();

	public void setExecutionContext(BswExecutionContext value) throws TresosDBException;

	public void setExecutionContextInvalid() throws TresosDBException;

	public boolean isExecutionContextOptional();
}

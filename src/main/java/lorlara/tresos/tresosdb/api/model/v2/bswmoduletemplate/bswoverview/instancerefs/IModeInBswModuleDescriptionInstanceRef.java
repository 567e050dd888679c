package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.instancerefs;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvBswModeElement;

/**
 * Instance reference locating a mode within a BSW module description. It holds five references:
 * the target mode, its context mode declaration group, a BSW event, a BSW mode switch event and a
 * diagnostic environment BSW mode element. Each follows the same pattern. getX returns the stored
 * element, and getValidX returns it only when the element's own isValid() is true, otherwise null.
 * isXValid combines existence and validity, isXOptional reports whether the reference may be left
 * empty, and setX is the only setter. Unlike the attribute-style members elsewhere, there is no
 * setXInvalid, so nothing here clears a reference through validity. Callers that pass the result
 * of getX onward should allow for null where a reference is missing, and should check isXValid
 * first when a usable element is required. Every setter declares the checked TresosDBException.
 */
public interface IModeInBswModuleDescriptionInstanceRef extends IEntity {

//	IModeInBswModuleDescriptionInstanceRef Members
	/**
	 * Returns the modelelement of type {@link IModeDeclaration} targetMode for this instance.
	 * @return the valid modelelement if it exists or null otherwise.
	 * @throws IllegalArgumentException 
	 */
	public IModeDeclaration getTargetMode();


	/**
	 * Returns the modelelement of type {@link IModeDeclaration} for this instance.
	 * Returns null if the modelelement doesn't exist or not valid according {@link IModeDeclaration#isValid()}
	 * @return the valid modelelement if it exists or null otherwise.
	 * @throws IllegalArgumentException 
	 */
	public IModeDeclaration getValidTargetMode();


	/**
	 * True if the {@link #getTargetMode()} exists and returns true with {@link IModeDeclaration#isValid()}.
	 */
	public boolean isTargetModeValid();

	/**
	 * True if the {@link #getTargetMode()} is optional. 
	 */
	public boolean isTargetModeOptional();

	/**
	 * Sets the {@link #getTargetMode()}.
	 * <p>This is the non optional setter. 
	 */
	public void setTargetMode(IModeDeclaration targetMode) throws TresosDBException;

	/**
	 * Returns the modelelement of type {@link IModeDeclarationGroupPrototype} contextModeDeclarationGroup for this instance.
	 * @return the valid modelelement if it exists or null otherwise.
	 * @throws IllegalArgumentException 
	 */
	public IModeDeclarationGroupPrototype getContextModeDeclarationGroup();


	/**
	 * Returns the modelelement of type {@link IModeDeclarationGroupPrototype} for this instance.
	 * Returns null if the modelelement doesn't exist or not valid according {@link IModeDeclarationGroupPrototype#isValid()}
	 * @return the valid modelelement if it exists or null otherwise.
	 * @throws IllegalArgumentException 
	 */
	public IModeDeclarationGroupPrototype getValidContextModeDeclarationGroup();


	/**
	 * True if the {@link #getContextModeDeclarationGroup()} exists and returns true with {@link IModeDeclarationGroupPrototype#isValid()}.
	 */
	public boolean isContextModeDeclarationGroupValid();

	/**
	 * True if the {@link #getContextModeDeclarationGroup()} is optional. 
	 */
	public boolean isContextModeDeclarationGroupOptional();

	/**
	 * Sets the {@link #getContextModeDeclarationGroup()}.
	 * <p>This is the non optional setter. 
	 */
	public void setContextModeDeclarationGroup(IModeDeclarationGroupPrototype contextModeDeclarationGroup) throws TresosDBException;

	/**
	 * Returns the modelelement of type {@link IBswEvent} bswEvent for this instance.
	 * @return the valid modelelement if it exists or null otherwise.
	 * @throws IllegalArgumentException 
	 */
	public IBswEvent getBswEvent();


	/**
	 * Returns the modelelement of type {@link IBswEvent} for this instance.
	 * Returns null if the modelelement doesn't exist or not valid according {@link IBswEvent#isValid()}
	 * @return the valid modelelement if it exists or null otherwise.
	 * @throws IllegalArgumentException 
	 */
	public IBswEvent getValidBswEvent();


	/**
	 * True if the {@link #getBswEvent()} exists and returns true with {@link IBswEvent#isValid()}.
	 */
	public boolean isBswEventValid();

	/**
	 * True if the {@link #getBswEvent()} is optional. 
	 */
	public boolean isBswEventOptional();

	/**
	 * Sets the {@link #getBswEvent()}.
	 * <p>This is the non optional setter. 
	 */
	public void setBswEvent(IBswEvent bswEvent) throws TresosDBException;

	/**
	 * Returns the modelelement of type {@link IBswModeSwitchEvent} bswModeSwitchEventOfMode for this instance.
	 * @return the valid modelelement if it exists or null otherwise.
	 * @throws IllegalArgumentException 
	 */
	public IBswModeSwitchEvent getBswModeSwitchEventOfMode();


	/**
	 * Returns the modelelement of type {@link IBswModeSwitchEvent} for this instance.
	 * Returns null if the modelelement doesn't exist or not valid according {@link IBswModeSwitchEvent#isValid()}
	 * @return the valid modelelement if it exists or null otherwise.
	 * @throws IllegalArgumentException 
	 */
	public IBswModeSwitchEvent getValidBswModeSwitchEventOfMode();


	/**
	 * True if the {@link #getBswModeSwitchEventOfMode()} exists and returns true with {@link IBswModeSwitchEvent#isValid()}.
	 */
	public boolean isBswModeSwitchEventOfModeValid();

	/**
	 * True if the {@link #getBswModeSwitchEventOfMode()} is optional. 
	 */
	public boolean isBswModeSwitchEventOfModeOptional();

	/**
	 * Sets the {@link #getBswModeSwitchEventOfMode()}.
	 * <p>This is the non optional setter. 
	 */
	public void setBswModeSwitchEventOfMode(IBswModeSwitchEvent bswModeSwitchEventOfMode) throws TresosDBException;

	/**
	 * Returns the modelelement of type {@link IDiagnosticEnvBswModeElement} diagnosticEnvBswModeElement for this instance.
	 * @return the valid modelelement if it exists or null otherwise.
	 * @throws IllegalArgumentException 
	 */
	public IDiagnosticEnvBswModeElement getDiagnosticEnvBswModeElement();


	/**
	 * Returns the modelelement of type {@link IDiagnosticEnvBswModeElement} for this instance.
	 * Returns null if the modelelement doesn't exist or not valid according {@link IDiagnosticEnvBswModeElement#isValid()}
	 * @return the valid modelelement if it exists or null otherwise.
	 * @throws IllegalArgumentException 
	 */
	public IDiagnosticEnvBswModeElement getValidDiagnosticEnvBswModeElement();


	/**
	 * True if the {@link #getDiagnosticEnvBswModeElement()} exists and returns true with {@link IDiagnosticEnvBswModeElement#isValid()}.
	 */
	public boolean isDiagnosticEnvBswModeElementValid();

	/**
	 * True if the {@link #getDiagnosticEnvBswModeElement()} is optional. 
	 */
	public boolean isDiagnosticEnvBswModeElementOptional();

	/**
	 * Sets the {@link #getDiagnosticEnvBswModeElement()}.
	 * <p>This is the non optional setter. 
	 */
	public void setDiagnosticEnvBswModeElement(IDiagnosticEnvBswModeElement diagnosticEnvBswModeElement) throws TresosDBException;

}

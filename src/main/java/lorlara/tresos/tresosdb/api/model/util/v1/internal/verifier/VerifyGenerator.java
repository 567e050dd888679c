package lorlara.tresos.tresosdb.api.model.util.v1.internal.verifier;

import lorlara.tresos.generator.api.generator.CodeGeneratorContext;
import lorlara.tresos.generator.api.generator.ICodeGenerator;
import lorlara.tresos.generator.api.generator.ParameterSet;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.DataModelAccess;
import lorlara.tresos.tresosdb.api.model.util.v1.verifier.generated.operationstatus.TresosDBVerifierOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;

import java.util.Set;

/**
 *  This class supplies a generator that verifies the current system model
 */
public class VerifyGenerator implements ICodeGenerator {

	// Methods ========================================================

	/**
	 * @see lorlara.tresos.generator.api.generator.ICodeGenerator#generate(lorlara.tresos.generator.api.generator.CodeGeneratorContext)
	 */
	public void generate(CodeGeneratorContext context) {
		// No system model in the context means there is nothing to verify, so the generator ends
		// without adding any message.
		IAUTOSAR autosar 
		        = DataModelAccess.getRootFromAutosarModel(IAUTOSAR.class, context.getDCtxtVariable(), DataModelAccess.NAME_SYSTEM_MODEL);
		
		if(autosar == null) {
			return;
		}
		
		@SuppressWarnings("unchecked")
		Set<String> generateModules = context.getVariable("generateModules", Set.class, null);
		// A missing "generateModules" variable aborts the run with an exception, while an empty
		// set passes.
		if(generateModules == null) {
			throw new IllegalArgumentException("No modules to generate");
		}
		
		APIOperationStatus warnings = APIOperationStatus.getOkStatus();
		if(!warnings.isOk()) {
			context.addMessage(warnings);
			return;
		}
		
		// The verifier gets the same status object, and the result is judged only by whether it is
		// still ok afterwards.
		Verifier.INSTANCE.verifyAUTOSAR(autosar, warnings);
		
		if(!warnings.isOk()) {
			// The failure status is added before the collected findings, so it is reported first.
			context.addMessage(TresosDBVerifierOperationStatus.VERIFY_GENERATOR_FAILED());
			context.addMessage(warnings);
		}
	}

	/**
	 * Creates a String which represents Target and Derivate combined
	 * @param context The context
	 * @return The desired target string
	 */
	private String getTargetAndDerivate(CodeGeneratorContext context){
		// Without a target the result is null even when a derivate is set; target "A" with
		// derivate "B" gives "A/B".
		String target = context.getVariable("target", String.class, null);
		if(target == null) {
			return null;
		}

		String derivate = context.getVariable("derivate", String.class, null);
		if(derivate == null) {
			return target;
		}

		return new StringBuffer(target).append('/').append(derivate).toString();
	}

	/**
	 * This method returns the default mode for the generator.
	 *
	 * @return the default mode for the generator
	 */
	public String getDefaultMode() {
		// Must be one of the names returned by getAvailableModes.
		return "verify";
	}

	/**
	 * This method returns all available modes of the generator.
	 *
	 * @param parameters the generator parameters
	 * @return the available modes
	 */
	public String[] getAvailableModes(ParameterSet parameters) {
		return new String[] {"generate", "verify"};
	}

	// Helpers ========================================================

	/** The display name of this generator */
	@Override
	public String toString() {
		return "Verify SystemModel (AS 3.x)";
	}

}

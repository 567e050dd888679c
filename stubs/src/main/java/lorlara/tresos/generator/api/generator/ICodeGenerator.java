// Stand-in for the host studio's interface of this name, holding only what this plug-in calls.
package lorlara.tresos.generator.api.generator;

/**
 * A generator the host runs with a {@link CodeGeneratorContext}.
 */
public interface ICodeGenerator {

  void generate(CodeGeneratorContext context);

  String getDefaultMode();

  String[] getAvailableModes(ParameterSet parameters);
}

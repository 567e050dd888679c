package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics;

import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * The DiagnosticDataIdentifier describes a dynamic data identifier. Dynamic data identifiers are defined by the DCM.
 * This is an empty class because the semantic of a dynamic data identifier can not be filled into
 * DiagnosticStructure and the DiagnosticExtract.<br>
 * <br>
 * ARXML
 * <table border="1">
 * <tr>
 * <th>M2</th>
 * <th>Element</th>
 * <th>Description</th>
 * </tr>
 * <tr>
 * <td>AUTOSAR.DiagnosticExtract.CommonDiagnostics.DiagnosticDynamicDataIdentifier</td>
 * <td>{@link IDiagnosticDynamicDataIdentifier}</td>
 * <td>The DiagnosticDataIdentifier describes a dynamic data identifier. Dynamic data
 * identifiers are defined by the DCM. This is an empty class because the semantic of a
 * dynamic data identifier can not be filled into DiagnosticStructure and the
 * DiagnosticExtract.</td>
 * </tr>
 * </table>
 */
public interface IDiagnosticDynamicDataIdentifier extends IEntity, IDiagnosticAbstractDataIdentifier
{
}

package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Map;

/**
 * DiagnosticParameterIdent references to a per byte position parameter system 
 * tree. The assignment to the byte position is implemented through the role 
 * parentElement.<br>
 * <br>
 * ARXML
 * <table border="1">
 * <tr>
 * <th>M2</th>
 * <th>Element</th>
 * <th>Description</th>
 * </tr>
 * <tr>
 * <td>AUTOSAR.DiagnosticExtract.CommonDiagnostics.DiagnosticParameterIdent</td>
 * <td>{@link IDiagnosticParameterIdent}</td>
 * <td>DiagnosticParameterIdent references to a per byte position parameter system
 * tree. The assignment to the byte position is implemented through the role
 * parentElement.</td>
 * </tr>
 * </table>
 */
public interface IDiagnosticParameterIdent extends IEntity, IIdentifiable
{
	/**
	 * The map is keyed by String. Its ? extends type blocks inserts, so addSubElement and
	 * removeSubElement are the only ways to change it.
	 */
	public Map<String, ? extends IDiagnosticParameterElement> getSubElements();
	public void addSubElement(IDiagnosticParameterElement element) throws TresosDBException;
	public void removeSubElement(IDiagnosticParameterElement element) throws TresosDBException;
	public boolean isSubElementOptional();
	/**
	 * This points to the parameter whose getIdent returns this ident. Each side has its own
	 * setter.
	 */
	public IDiagnosticParameter getDiagnosticParameter();
	IDiagnosticParameter getValidDiagnosticParameter();
	boolean isDiagnosticParameterValid();
	public boolean isDiagnosticParameterOptional();
	public void setDiagnosticParameter(IDiagnosticParameter value) throws TresosDBException;
}

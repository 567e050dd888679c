package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

/**
 * A common element always belongs to an ARPackage. Therefore common elements are identifiables.<br>
 * <br>
 * ARXML
 * <table border="1">
 * <tr>
 * <th>M2</th>
 * <th>Element</th>
 * <th>Description</th>
 * </tr>
 * <tr>
 * <td>AUTOSAR.DiagnosticExtract.CommonDiagnostics.DiagnosticInfoType</td>
 * <td>{@link IDiagnosticInfoType}</td>
 * <td>A common element always belongs to an ARPackage. Therefore common elements are
 * identifiables.</td>
 * </tr>
 * </table>
 */
public interface IDiagnosticInfoType extends IEntity, IDiagnosticCommonElement
{
	/**
	 * This is the same id accessor set as IDiagnosticAbstractDataIdentifier, but it is not
	 * inherited from it. Code typed against abstract DIDs therefore does not accept info types.
	 */
	public long getId();
	boolean isIdValid();
	public long getValidId() throws TresosDBException;
	public void setId(long value) throws TresosDBException;
	public void setIdInvalid() throws TresosDBException;
	public boolean isIdOptional();
	/**
	 * Parameters listed here link back through IDiagnosticParameter.getDiagnosticInfoType.
	 */
	public Set<? extends IDiagnosticParameter> getDataElements();
	public void addDataElement(IDiagnosticParameter element) throws TresosDBException;
	public void removeDataElement(IDiagnosticParameter element) throws TresosDBException;
	public boolean isDataElementOptional();
}

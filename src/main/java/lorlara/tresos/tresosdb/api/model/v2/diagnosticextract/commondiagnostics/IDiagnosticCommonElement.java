package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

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
 * <td>AUTOSAR.DiagnosticExtract.CommonDiagnostics.DiagnosticCommonElement</td>
 * <td>{@link IDiagnosticCommonElement}</td>
 * <td>A common element always belongs to an ARPackage. Therefore common elements are 
 * identifiables.</td>
 * </tr>
 * </table>
 */
public interface IDiagnosticCommonElement extends IEntity, IIdentifiable
{
	public IARPackage getARPackage();
	/**
	 * Declares no checked exception, so any failure it reports while reading the package can only
	 * be unchecked.
	 */
	IARPackage getValidARPackage();
	boolean isARPackageValid();
	/**
	 * The class is described as always belonging to an ARPackage. This flag reports whether the
	 * model still lets the reference stay empty.
	 */
	public boolean isARPackageOptional();
	public void setARPackage(IARPackage value) throws TresosDBException;
}

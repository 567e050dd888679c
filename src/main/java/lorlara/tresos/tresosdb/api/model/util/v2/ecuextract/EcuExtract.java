package lorlara.tresos.tresosdb.api.model.util.v2.ecuextract;

import lorlara.tresos.datamodel2.api.model.DCtxt;
import lorlara.tresos.launcher2.project.ConfigurationProject;
import lorlara.tresos.launcher2.project.ProjectManager;
import lorlara.tresos.lib2.api.log.APIInvalidOperationException;
import lorlara.tresos.tresosdb.api.model.DataModelAccess;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;

public class EcuExtract
{
  private final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem m_system;


  /**
   * Creates an access-util to an EcuExtract.<br>
   * @param projectName The name of a tresos project. Must not be null.
   * @throws APIInvalidOperationException If the project is not found or has no AUTOSAR system model.
   */
  public EcuExtract(String projectName) throws APIInvalidOperationException
  {
    ConfigurationProject project = ProjectManager.getConfigurationProject(projectName);
    if(project == null)
      throw new APIInvalidOperationException(TresosDBAPIOperationStatus.PROJECT_NOT_FOUND(projectName));

    IAUTOSAR autosarRoot = DataModelAccess.getRootFromAutosarModel(IAUTOSAR.class, new DCtxt(project.getDataModel()));
    
    if(autosarRoot == null)
    	throw new APIInvalidOperationException(TresosDBAPIOperationStatus.NO_SYSTEMMODEL_FOUND());
    
    // A missing extract does not throw here; getSystem() then returns null.
    m_system = this.getSystem(autosarRoot, project.getEcuId());
  }
  
  /**
   * Creates an access-util to an EcuExtract.<br>
   * @param autosarRoot The AUTOSAR root element to search in.
   * @param configurationId The ECU id; it is mangled into a shortname before lookup.
   */
  public EcuExtract(IAUTOSAR autosarRoot, String configurationId)
  {
    // Unlike the project-name constructor, nothing here is checked for null.
    m_system = this.getSystem(autosarRoot, configurationId);
  }

  /**
   * 
   * @return The root element of the ecu-extract. Could be null, when no ecuextract was found.
   */
  public ISystem getSystem()
  {
    return m_system;
  }
  
  /**
   * The id is mangled before lookup, so "ECU 1" finds the system named "ECU_1". Returns null when
   * the /EcuExtract package or that system is absent.
   */
  private ISystem getSystem(IAUTOSAR autosarRoot, String ecuId)
  {
    ecuId = EcuExtractCreatorUtil.mangleName(ecuId);
    // Only the package at the absolute path "/EcuExtract" is searched.
    IARPackage extractPackage = DataModelAccess.getEntityByASPath(autosarRoot, IARPackage.class, "/EcuExtract");
    if(extractPackage == null)
      return null;
    return extractPackage.getSystems().get(ecuId);    
  }
}

/*
 * Declares the model contract for a diagnostic access permission, the rule set that decides when
 * access is granted. It gathers three many-valued links, to security levels, diagnostic sessions
 * and authentication roles. It also has one optional environmental condition. The sets are read
 * through wildcard getters and changed only through add and remove.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvironmentalCondition;

import java.util.Set;

/**
 * It is both an IEntity and an IDiagnosticCommonElement, so any code that handles common
 * diagnostic elements also accepts a permission.
 */
public interface IDiagnosticAccessPermission extends IEntity, IDiagnosticCommonElement {

  /**
   * @return Returns a set of IDiagnosticSecurityLevel
   *
   */
  Set<? extends IDiagnosticSecurityLevel> getSecurityLevels();

  /**
   * Security levels are added one by one here, because the wildcard set from getSecurityLevels
   * accepts no elements but null; this and every other mutator here declares TresosDBException.
   */
  void addSecurityLevel(IDiagnosticSecurityLevel securityLevel) throws TresosDBException;

  void removeSecurityLevel(IDiagnosticSecurityLevel securityLevel) throws TresosDBException;

  boolean isSecurityLevelOptional();

  /**
   * @return Returns a set of IDiagnosticSession
   *
   */
  Set<? extends IDiagnosticSession> getDiagnosticSessions();

  /**
   * Sessions are kept in their own set apart from security levels. Its optional flag is separate
   * from the security-level one, so each can be checked on its own.
   */
  void addDiagnosticSession(IDiagnosticSession session) throws TresosDBException;

  void removeDiagnosticSession(IDiagnosticSession session) throws TresosDBException;

  boolean isDiagnosticSessionOptional();

  /**
   * The environmental condition is the only single-valued link here. It follows the getter,
   * valid-getter, validity, optional and setter pattern used elsewhere for references.
   */
  IDiagnosticEnvironmentalCondition getEnvironmentalCondition();

  IDiagnosticEnvironmentalCondition getValidEnvironmentalCondition();

  boolean isEnvironmentalConditionValid();

  boolean isEnvironmentalConditionOptional();

  void setEnvironmentalCondition(IDiagnosticEnvironmentalCondition environmentalCondition)
      throws TresosDBException;

  /**
   * @return Returns a set of IDiagnosticAuthRole
   *
   */
  Set<? extends IDiagnosticAuthRole> getAuthenticationRoles();

  /**
   * Authentication roles are a third set, edited the same way as sessions and security levels.
   */
  void addAuthenticationRole(IDiagnosticAuthRole authRole) throws TresosDBException;

  void removeAuthenticationRole(IDiagnosticAuthRole authRole) throws TresosDBException;

  boolean isAuthenticationRoleOptional();
}

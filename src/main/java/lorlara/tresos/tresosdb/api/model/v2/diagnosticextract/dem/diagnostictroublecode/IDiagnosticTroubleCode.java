/*
 * Shared supertype of the UDS, OBD and J1939 trouble codes; it adds no members of its own.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;

/**
 * DTC groups hold their codes as this type, so any of the three variants can join a group.
 */
public interface IDiagnosticTroubleCode extends IEntity,
        IDiagnosticCommonElement {
}

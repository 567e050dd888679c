package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode;

import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Declares nothing beyond IDiagnosticMemoryDestination; only the type itself tells it apart from a
 * primary destination.
 */
public interface IDiagnosticMemoryDestinationMirror extends IEntity, IDiagnosticMemoryDestination {
   /* All content is coming from the extended base traits */
}

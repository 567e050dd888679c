package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.abstractplatform.ICompositeInterface;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisIndividual;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.ISwCalprmAxis;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.ISwCalprmAxisSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDependency;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDependencyArgs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwPointerTargetProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.systemconstant.ISwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticInfoType;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameter;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRequestRoutineResults;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStartRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStopRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvConditionFormula;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvironmentalCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.environmentalcondition.IDiagnosticEnvDataElementCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticextendeddatarecord.IDiagnosticExtendedDataRecord;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.AbstractPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.AbstractApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.AbstractAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.AutosarVariableRef;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.ILogAndTraceMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ICompositeNetworkRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ISenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IParameterSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationArrayDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IBulkNvDataDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarVariableRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IParameterAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IVariableInAtomicSWCTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A reference that roles the instance of a variable in the context of the data instance in the instance
 * of the AtomicSwComponentType owning the SwcInternalBehavior.
 *
 */
public class VariableInAtomicSWCTypeInstanceRef
    extends AbstractARObject
			implements IPersistentEntity, IVariableInAtomicSWCTypeInstanceRef, IConstants, IModelElementNames
{

	/**
	 * Creates an instance not bound to any TresosDB; newInstance returns one of these. It is bound
	 * later either by dbSave with a TresosDB or by taking a parent through
	 * nonRecursiveSetAutosarVariableRef.
	 */
	public VariableInAtomicSWCTypeInstanceRef()
	{
	}

	/**
	 * Reports the public interface type, while dbGetType below reports this implementation class;
	 * the cache lookups and the numbered load slots in the dbLoad* methods all key on dbGetType,
	 * so the two must not be swapped.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IVariableInAtomicSWCTypeInstanceRef.class;
	}

	@Override
	public Class<?> dbGetType()
	{
		return VariableInAtomicSWCTypeInstanceRef.class;
	}

	
	/**
	 * Binds the object to an existing row id and runs dbLoad, which only checks that the id and
	 * database are set and clears the custom attributes; every link stays unloaded until its first
	 * read. dbLoad throws TresosDBException when id is negative or tresosDB is null.
	 */
	@Deprecated
	public VariableInAtomicSWCTypeInstanceRef(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	
	/**
	 * Behaves like the id-only constructor: dbLoad(result, attributes) does not read the result
	 * set or the attribute names, so the row values passed in by the class loader are not used
	 * here.
	 */
	@Deprecated
	public VariableInAtomicSWCTypeInstanceRef(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	
	/**
	 * Returns early when the same database is passed again, so super.dbSetTresosDB runs only on a
	 * real change; nonRecursiveSetAutosarVariableRef calls this with the parent's database and
	 * with null.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB) {
			return;
		}

		super.dbSetTresosDB(tresosDB);

	}

	/**
	 * Loads every row of this class. The select-ids statement is built once and then kept in the
	 * accessor under its name, and the shared loader turns each returned id into a cached
	 * instance. With recurse set, each instance also loads its links.
	 */
	public static LinkedHashSet<IVariableInAtomicSWCTypeInstanceRef> dbClassLoadVariableInAtomicSWCTypeInstanceRef(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement statement = accessor.getPreparedStatement("VariableInAtomicSWCTypeInstanceRef_selectIds");
		if (statement == null) {
			statement = accessor.createPreparedStatement("VariableInAtomicSWCTypeInstanceRef_selectIds", accessor.createSelectIds("SWC2_VariableInAtomicSWCTypeInstanceRef", "ID", null, null));
		}

		return dbClassLoadVariableInAtomicSWCTypeInstanceRef(tresosDB, statement, null, recurse);

	}

	/**
	 * Loads one instance by row id and returns it, or null when no row matches or binding the id
	 * fails. The select-by-id statement is created on each call and the id goes into parameter 1;
	 * a SQLException while binding is queued on the TresosDB rather than thrown.
	 */
	public static IVariableInAtomicSWCTypeInstanceRef dbClassLoadVariableInAtomicSWCTypeInstanceRef(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement statement = accessor.createPreparedStatement("VariableInAtomicSWCTypeInstanceRef_selectClassById", accessor
				.createSelectRowById("SWC2_VariableInAtomicSWCTypeInstanceRef", "ID", null, null));
		try {
			statement.setLong(1, id);
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IVariableInAtomicSWCTypeInstanceRef> classes = dbClassLoadVariableInAtomicSWCTypeInstanceRef(tresosDB, statement, null, recurse);
		// The loader returns an insertion-ordered set, so its first element is the single matching
		// row; an empty set gives null.
		return (classes != null && classes.size() > 0) ? classes.iterator().next() : null;

	}

	/**
	 * Overload that collects no referring ids; the class-wide loads above use it.
	 */
	public static LinkedHashSet<IVariableInAtomicSWCTypeInstanceRef> dbClassLoadVariableInAtomicSWCTypeInstanceRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadVariableInAtomicSWCTypeInstanceRef(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the statement while holding the accessor lock and maps each row to one cached instance,
	 * returning them in row order; a failed query or a null result gives an empty set, not an
	 * exception. When referingIds is given, each instance is also paired with the value of the
	 * result's last column. This class's own link loaders read the same kind of pairing, produced
	 * by the referenced class's loader, as the id of the owning row. Rows whose instance cannot be
	 * built are skipped.
	 */
	@SuppressWarnings("boxing")
	public static LinkedHashSet<IVariableInAtomicSWCTypeInstanceRef> dbClassLoadVariableInAtomicSWCTypeInstanceRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IVariableInAtomicSWCTypeInstanceRef>> referingIds)
	{

		LinkedHashSet<IVariableInAtomicSWCTypeInstanceRef> classes = new LinkedHashSet<IVariableInAtomicSWCTypeInstanceRef>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// The column count is fetched only when pairs are wanted; -1 just marks it as
				// unused. With a join result of 4 columns, for example, each pair takes
				// result.getLong(4).
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IVariableInAtomicSWCTypeInstanceRef o = dbClassLoadCreateClassVariableInAtomicSWCTypeInstanceRef(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IVariableInAtomicSWCTypeInstanceRef>(result.getLong(columns), o));
					}
				}
				// The result is closed before the lock is released, so the recursive loads below
				// do not run with it still open.
				result.close();
			}

			// Referenced links load after the synchronized block is left; each dbLoad* call takes
			// the accessor lock again itself.
			if (recurse) {
				for (IVariableInAtomicSWCTypeInstanceRef o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e) {
			// A SQLException from reading rows or metadata is queued, and whatever instances were
			// collected up to that point are still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;

	}

	/**
	 * Reads the row id from column 1 and returns the instance already cached for that id if there
	 * is one, so repeated loads hand out the same object. Otherwise it builds one through a
	 * deprecated constructor, passing the row and attributes only when attribute names were given,
	 * and registers it in the cache. A SQLException is queued and yields null, which the caller
	 * skips.
	 */
	private static IVariableInAtomicSWCTypeInstanceRef dbClassLoadCreateClassVariableInAtomicSWCTypeInstanceRef(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{

		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IVariableInAtomicSWCTypeInstanceRef o = (IVariableInAtomicSWCTypeInstanceRef) accessor.getPersistentEntityCache().getEntity(VariableInAtomicSWCTypeInstanceRef.class, id);
			if (o == null) {
				if (attributes == null) {
					o = new VariableInAtomicSWCTypeInstanceRef(tresosDB, id);
				}
				else {
					o = new VariableInAtomicSWCTypeInstanceRef(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

	}

	/**
	 * Same as dbLoad with no result set and no attribute names.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	
	/**
	 * Checks the preconditions, clears the cached custom attributes under the accessor lock, and
	 * reports success; the links are not read here but load lazily through the dbLoad* methods.
	 * Throws TresosDBException with CODE_INVALID_PARAMETER when m_dbId is negative or m_tresosDB
	 * is null.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{

		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {

			m_customAttributes = null;

		}

		return true;

	}

	/**
	 * Triggers the six link loads without recursion. A load that has already succeeded once has
	 * its slot marked for the whole class, so later instances skip its query.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadRootVariableDataPrototype(false);
		dbLoadContextDataPrototype(false);
		dbLoadPortPrototype(false);
		dbLoadAutosarDataPrototype(false);
		dbLoadApplicationCompositeElementDataPrototype(false);
		dbLoadAutosarVariableRef(false);
	}

	/**
	 * Saves through the bound database. Nothing happens when the entity has no database or is not
	 * persistent, so a new entity must first be saved through dbSave(tresosDB).
	 */
	public void dbSave() throws TresosDBException
	{
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Binds to the given database and saves both the row and its links; see the early return in
	 * dbSave(TresosDB, int) for an entity that already has a row there.
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Writes this entity inside a transaction, opening one only when none is active and committing
	 * or rolling back only that one. A new entity (m_dbId below zero) gets an inserted row, its
	 * generated id, its custom attributes and a cache entry before its links are written, because
	 * every link write needs the row id. A persistent entity has its links rewritten only when
	 * refs equals DB_SAVE_ASSOCIATIONS. When m_dbLoop is set, the call returns at once.
	 */
	@SuppressWarnings("boxing")
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{

		if (m_dbLoop) {
			return;
		}
		// An entity that has a row in one TresosDB cannot be saved into another; an unsaved entity
		// may be saved anywhere.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must carry at least one bit of DB_SAVE_BOTH, or there is nothing to save.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Saving into a database that already holds this row is a no-op unless only the links are
		// requested.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}

		// A null argument means the bound database; a non-null one becomes the bound database
		// before the parent check below.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}

		// The parent is the AutosarVariableRef link, read through modelGetParent, which may load
		// it. A parent living in another database is refused, while having no parent passes.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {

			// Only a transaction opened here is committed here, so a call nested in an outer
			// transaction leaves commit and rollback to its caller.
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// A links-only save needs an existing row, since every link is written against m_dbId.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveRootVariableDataPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveContextDataPrototype(DB_SAVE_ASSOCIATIONS);
				dbSavePortPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveAutosarDataPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveApplicationCompositeElementDataPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveAutosarVariableRef(DB_SAVE_ASSOCIATIONS);
			}
			else {
				if (m_dbId < 0) {
					PreparedStatement psUpdate = accessor.getPreparedStatement("VariableInAtomicSWCTypeInstanceRef_insertSingleAttributes");
					try {
						if (psUpdate == null) {
							// The insert names no columns, so the row starts with only its id and
							// every link column empty; the dbSave* calls fill the links once the
							// id is known.
							psUpdate = accessor.createPreparedStatement("VariableInAtomicSWCTypeInstanceRef_insertSingleAttributes", accessor.createInsertRow("SWC2_VariableInAtomicSWCTypeInstanceRef", null, new String[]{}));
						}

						// Exactly one inserted row is expected. Any other count queues an error
						// and returns, and the finally block then rolls back the transaction
						// opened here because the commit was never reached.
						if (accessor.executeUpdate(psUpdate) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// The new row's id is taken from the accessor right after the insert,
						// inside the same transaction.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();
					// Registering under the new id makes later cache lookups for this id return
					// this same object.
					accessor.getPersistentEntityCache().addEntity(this);
					// Links are written only when refs carries the associations bit, and each
					// dbSave* helper skips a link that is unset.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveRootVariableDataPrototype(DB_SAVE_ASSOCIATIONS);
						dbSaveContextDataPrototype(DB_SAVE_ASSOCIATIONS);
						dbSavePortPrototype(DB_SAVE_ASSOCIATIONS);
						dbSaveAutosarDataPrototype(DB_SAVE_ASSOCIATIONS);
						dbSaveApplicationCompositeElementDataPrototype(DB_SAVE_ASSOCIATIONS);
						dbSaveAutosarVariableRef(DB_SAVE_ASSOCIATIONS);
					}
				}
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}

		}
		finally {
			// If a transaction opened here is still open at this point, the commit was not
			// reached, through an early return or an exception, so it is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

	}

	/**
	 * Removes this entity from the database. Every link is cleared first, then its custom
	 * attributes and its row are deleted, and finally it is dropped from the cache and unbound.
	 * Nothing happens for an entity that is not persistent.
	 */
	public void dbDelete() throws TresosDBException
	{

		if (!dbIsPersistent()) {
			return;
		}

		unsetAllRootVariableDataPrototype();
		unsetAllContextDataPrototype();
		unsetAllPortPrototype();
		unsetAllAutosarDataPrototype();
		unsetAllApplicationCompositeElementDataPrototype();
		// When a parent link exists, this call reaches dbUnsetAutosarVariableRef, which runs
		// dbDelete again. The nested call finds the other links already cleared, deletes the row,
		// and resets m_tresosDB and m_dbId, so the check below ends this outer call.
		unsetAllAutosarVariableRef();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the row, outside the transaction opened below.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// Remove entity parameters from database
			try {
				PreparedStatement psUpdate = accessor.getPreparedStatement("VariableInAtomicSWCTypeInstanceRef_removeSingleAttributes");
				if (psUpdate == null) {
					psUpdate = accessor.createPreparedStatement("VariableInAtomicSWCTypeInstanceRef_removeSingleAttributes", accessor.deleteRowById("SWC2_VariableInAtomicSWCTypeInstanceRef", "ID"));
				}
				psUpdate.setLong(1, m_dbId);
				// A TresosDBException from the delete is queued, not rethrown, so the commit below
				// still runs.
				accessor.executeUpdate(psUpdate);
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (SQLException e) {
			// A SQLException from binding the id skips the commit; the finally block then rolls
			// back the transaction opened here.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// The cache entry and the binding are dropped even when the delete only queued an error.
		accessor.getPersistentEntityCache().removeEntity(this);

		// With no database and m_dbId at -1, a later dbSave(tresosDB) takes the insert branch and
		// creates a fresh row with a new id.
		m_tresosDB = null;
		m_dbId = -1;

	}

	/**
	 * Returns the shared factory, which also supplies the model type used in the custom attribute
	 * lookups at the end of the class.
	 */
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

		
	//
	// association rootVariableDataPrototype
	//

	private IVariableDataPrototype m_rootVariableDataPrototype = null;


	/**
	 * Protected alias of setRootVariableDataPrototype. It can omit a throws clause because
	 * TresosDBException is unchecked, as the undeclared throws in the model* methods also show.
	 */
	protected void setRootVariableDataPrototype_(IVariableDataPrototype rootVariableDataPrototype)
	{
		setRootVariableDataPrototype(rootVariableDataPrototype);
	}
	
	/**
	 * Returns the same value as getRootVariableDataPrototype, including the dangling-target check,
	 * cast to the VariableDataPrototype implementation class.
	 */
	protected VariableDataPrototype getRootVariableDataPrototype_()
	{
		dbLoadRootVariableDataPrototype(false);
		checkRootVariableDataPrototype();
		return (VariableDataPrototype) m_rootVariableDataPrototype;
	}

	/**
	 * Replaces the single root link. The current value is loaded first so the identity comparison
	 * reflects the database, and an unchanged value returns without a write. For a switch from
	 * prototype A to B, dbUnset writes NULL into the link column and clears the dbIsSet flag, then
	 * dbSet writes B's id; if the flag were not cleared, dbSet would skip the write and the row
	 * would keep NULL.
	 */
	@SuppressWarnings("boxing")
    public void setRootVariableDataPrototype(IVariableDataPrototype rootVariableDataPrototype) throws TresosDBException
	{

		dbLoadRootVariableDataPrototype(false);
		if (m_rootVariableDataPrototype == rootVariableDataPrototype) {
			return;
		}

		checkSetRootVariableDataPrototype(rootVariableDataPrototype);
		if (m_rootVariableDataPrototype != null) {
			dbUnsetRootVariableDataPrototype(m_rootVariableDataPrototype);
		}

		m_rootVariableDataPrototype = rootVariableDataPrototype;

		if (m_rootVariableDataPrototype != null) {
			dbSetRootVariableDataPrototype(m_rootVariableDataPrototype);
		}

	}

	/**
	 * A null value passes. Otherwise the target is refused only when both sides are bound to
	 * different TresosDB instances, so an unbound target or an unbound owner passes.
	 */
	private void checkSetRootVariableDataPrototype(IVariableDataPrototype rootVariableDataPrototype) throws TresosDBException
	{
		if (rootVariableDataPrototype == null) {
			return;
		}

		if (dbGetTresosDB() != null && rootVariableDataPrototype.dbGetTresosDB() != null && dbGetTresosDB() != rootVariableDataPrototype.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Used by dbDelete; clearing through the setter also writes NULL into the link column.
	 */
	protected void unsetAllRootVariableDataPrototype() throws TresosDBException
	{
	    setRootVariableDataPrototype(null);
	}

	
	/**
	 * Loads the link on first use and drops it if its target has lost its row, so for a persistent
	 * entity the result is null or a persistent prototype.
	 */
	public IVariableDataPrototype getRootVariableDataPrototype() throws TresosDBException
	{
		dbLoadRootVariableDataPrototype(false);
		checkRootVariableDataPrototype();
		return m_rootVariableDataPrototype;
	}

	/**
	 * Throws the exception built by newInvalidQueryException when the link is unset or was just
	 * dropped as dangling.
	 */
	public IVariableDataPrototype getValidRootVariableDataPrototype() throws TresosDBException
	{
		if (!isRootVariableDataPrototypeValid()) {
			throw newInvalidQueryException("RootVariableDataPrototype");
		}
		return getRootVariableDataPrototype();
	}

	/**
	 * Runs the same load and dangling check as the getter, so a link to a deleted target reports
	 * false.
	 */
	public boolean isRootVariableDataPrototypeValid() throws TresosDBException
	{
		dbLoadRootVariableDataPrototype(false);
		checkRootVariableDataPrototype();
		return m_rootVariableDataPrototype != null;
	}

	
	/**
	 * The link is optional: null is a legal value, and dbSave does not require it.
	 */
	public boolean isRootVariableDataPrototypeOptional()
	{
		return true;
	}

	/**
	 * A persistent entity pointing at a target that is no longer persistent clears the link
	 * through the setter, which also writes NULL to the database; a detached entity keeps whatever
	 * it holds.
	 */
	private void checkRootVariableDataPrototype() throws TresosDBException
	{
		if (dbIsPersistent() && m_rootVariableDataPrototype != null && !m_rootVariableDataPrototype.dbIsPersistent()) {
			setRootVariableDataPrototype(null);
		}
	}

	private void dbSetRootVariableDataPrototype(IVariableDataPrototype rootVariableDataPrototype) throws TresosDBException
	{
		dbSetRootVariableDataPrototype(rootVariableDataPrototype, DB_SAVE_BOTH);
	}

	/**
	 * True while the row's link column is known to hold the current target's id. A successful
	 * write or the loader sets it, dbUnset clears it, and dbSet checks it so the same id is not
	 * written twice.
	 */
	private boolean m_dbIsSetRootVariableDataPrototype = false;

	/**
	 * Writes the target's id into this row's link column, with parameter 1 the target id and
	 * parameter 2 this row's id. Nothing happens while this entity is not persistent, a target
	 * without a row throws, and the update is skipped when the flag shows the id is already
	 * written. The ref argument is not read. Failures are queued on the TresosDB and leave the
	 * flag false.
	 */
	private void dbSetRootVariableDataPrototype(IVariableDataPrototype rootVariableDataPrototype, int ref) throws TresosDBException
	{

		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {

				if (!rootVariableDataPrototype.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("VariableInAtomicSWCTypeInstanceRef", "rootVariableDataPrototype", getNearestIdentifiableAsPath(), "IVariableDataPrototype"));
				}

				if (!m_dbIsSetRootVariableDataPrototype) {
					long otherId = rootVariableDataPrototype.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("VariableInAtomicSWCTypeInstanceRef_dbSetRootVariableDataPrototype");

					try {

						if (query == null) {
							query = accessor.createPreparedStatement("VariableInAtomicSWCTypeInstanceRef_dbSetRootVariableDataPrototype", accessor.createUpdateRow("SWC2_VariableInAtomicSWCTypeInstanceRef", "ID", null, new String[]{"VariableInAtomicSWCTypeInstanceRef_RootVariableDataPrototype_ID"}));
						}

						query.setLong(1, otherId);
						query.setLong(2, m_dbId);

						dbExecuteUpdate(query);
						m_dbIsSetRootVariableDataPrototype = true;

					}
					catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}

		}

	}

	/**
	 * Writes SQL NULL into the link column through the same named statement as dbSet, which holds
	 * the same update text. The update runs only for a persistent entity whose flag is set, and
	 * the flag is cleared in every case, even when the update failed.
	 */
	private void dbUnsetRootVariableDataPrototype(IVariableDataPrototype rootVariableDataPrototype)
	{

		if (dbIsPersistent() && m_dbIsSetRootVariableDataPrototype) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("VariableInAtomicSWCTypeInstanceRef_dbSetRootVariableDataPrototype");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("VariableInAtomicSWCTypeInstanceRef_dbSetRootVariableDataPrototype", accessor.createUpdateRow("SWC2_VariableInAtomicSWCTypeInstanceRef", "ID", null, new String[]{"VariableInAtomicSWCTypeInstanceRef_RootVariableDataPrototype_ID"}));
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetRootVariableDataPrototype = false;
	}

	/**
	 * Fills the root link of every cached instance with one join query, guarded by load slot 0;
	 * with recurse false, a marked slot skips the query. VariableDataPrototype's loader builds the
	 * referenced prototypes and pairs each with the id of its owning row. Example: rows 10 and 11
	 * pointing at P7 and P9 yield pairs (10, P7) and (11, P9), so instance 10 gets P7 and 11 gets
	 * P9, and a later call from instance 12, which has no link, skips the query and keeps null.
	 */
	@SuppressWarnings({ "boxing", "unchecked" })
    protected void dbLoadRootVariableDataPrototype(boolean recurse)
	{

		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized(accessor) {

				if (recurse || !cache.isLoaded(dbGetType(), 0)) {

					// These attribute names become extra columns of the join query and are handed
					// to the prototype loader along with it.
					List<String> dbLoadAttributesRootVariableDataPrototype = Arrays.asList(new String[]{"category", "uuid", "shortName"});

					PreparedStatement query = accessor.getPreparedStatement("VariableInAtomicSWCTypeInstanceRef_dbLoadRootVariableDataPrototype");

					try {

						if (query == null) {
							// The join reads SWC2_AutosarDataPrototype, with
							// AutosarDataPrototype_Type as its type column, through this table's
							// RootVariableDataPrototype_ID column.
							query = accessor.createPreparedStatement("VariableInAtomicSWCTypeInstanceRef_dbLoadRootVariableDataPrototype", accessor.createSelectIdsFromJoin("SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type", "SWC2_VariableInAtomicSWCTypeInstanceRef", "ID", "VariableInAtomicSWCTypeInstanceRef_RootVariableDataPrototype_ID", dbLoadAttributesRootVariableDataPrototype.toArray(new String[0])));
						}

						List<Pair<Long, IVariableDataPrototype>> referencedIds = new ArrayList<Pair<Long, IVariableDataPrototype>>();
						VariableDataPrototype.dbClassLoadVariableDataPrototype(m_tresosDB, query, dbLoadAttributesRootVariableDataPrototype, recurse, referencedIds);

						// Reset before distribution: when this row has no link, no pair arrives
						// for it, and the field must end up null rather than keep an older value.
						m_rootVariableDataPrototype = null;
						boolean isDbClassLoadVariableInAtomicSWCTypeInstanceRef = false;
						for(Pair<Long, IVariableDataPrototype>referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IVariableInAtomicSWCTypeInstanceRef other = (IVariableInAtomicSWCTypeInstanceRef) cache.getEntity(dbGetType(), id);
							// owner not cached yet: load all instances of this class once
							if (other == null && !isDbClassLoadVariableInAtomicSWCTypeInstanceRef) {
								dbClassLoadVariableInAtomicSWCTypeInstanceRef(m_tresosDB, false);
								isDbClassLoadVariableInAtomicSWCTypeInstanceRef = true;
								other = (IVariableInAtomicSWCTypeInstanceRef) cache.getEntity(dbGetType(), id);
							}
							// instanceof also rejects null, so a pair whose owner is still not
							// cached after the class-wide load is ignored.
							if(other instanceof VariableInAtomicSWCTypeInstanceRef) {
								((VariableInAtomicSWCTypeInstanceRef) other).m_rootVariableDataPrototype = referencedId.getLast();
								((VariableInAtomicSWCTypeInstanceRef) other).m_dbIsSetRootVariableDataPrototype = true;
							}
						}
						// A TresosDBException thrown before this point is queued and leaves slot 0
						// unmarked, so the next read tries again.
						cache.setLoaded(dbGetType(), 0);

					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}

		}

	}

	/**
	 * During dbSave, writes the current root link when the entity is persistent and a value is
	 * set; dbSet skips it if the flag shows it is already stored.
	 */
	protected void dbSaveRootVariableDataPrototype(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_rootVariableDataPrototype != null) {
			dbSetRootVariableDataPrototype(m_rootVariableDataPrototype, ref);
		}
	}
		
	//
	// association contextDataPrototype
	//

	private LinkedHashSet<IApplicationCompositeElementDataPrototype> m_contextDataPrototypes = null;

	/**
	 * Replaces the whole set. The current members are copied first because
	 * removeContextDataPrototype changes m_contextDataPrototypes, and removing from the live set
	 * while iterating it would fail. Each removal deletes its join row and each addition inserts
	 * one, following the iteration order of the argument; a null argument just empties the set.
	 */
	protected void setContextDataPrototypes_(Set<IApplicationCompositeElementDataPrototype> contextDataPrototypes)
	{

		Set<? extends IApplicationCompositeElementDataPrototype> entities = new LinkedHashSet<IApplicationCompositeElementDataPrototype>(getContextDataPrototypes());
		if (entities != null) {
			for(@SuppressWarnings("hiding") IApplicationCompositeElementDataPrototype entity : entities) {
				removeContextDataPrototype(entity);
			}
		}

		if (contextDataPrototypes != null) {
			for(IApplicationCompositeElementDataPrototype entity : contextDataPrototypes) {
				addContextDataPrototype(entity);
			}
		}

	}

	/**
	 * Returns the live internal set after loading and the dangling check, unlike the read-only
	 * view from the public getter; the unchecked cast relies on generic erasure.
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashSet<AbstractApplicationCompositeElementDataPrototype> getContextDataPrototypes_()
	{

		dbLoadContextDataPrototype(false);
		checkContextDataPrototype();
		Object result = m_contextDataPrototypes;
		return (LinkedHashSet<AbstractApplicationCompositeElementDataPrototype>) result;

	}

	/**
	 * Adds one member. Null is rejected by Assert, the set is loaded first, and a member already
	 * present returns without a write. The member enters the in-memory set before its join row is
	 * inserted, and the LinkedHashSet keeps the order of adding, which matches the ordered flag
	 * reported for this reference.
	 */
	@SuppressWarnings("boxing")
    public void addContextDataPrototype(IApplicationCompositeElementDataPrototype contextDataPrototype) throws TresosDBException
	{

		Assert.assertNotNull("contextDataPrototype", contextDataPrototype);

		dbLoadContextDataPrototype(false);
		if (m_contextDataPrototypes.contains(contextDataPrototype)) {
			return;
		}

		checkAddContextDataPrototype(contextDataPrototype);
		m_contextDataPrototypes.add(contextDataPrototype);

		dbSetContextDataPrototype(contextDataPrototype);
	}

	/**
	 * Refuses a member bound to a different TresosDB. There is no null case here, unlike the
	 * single-valued checks, because both callers assert non-null first.
	 */
	private void checkAddContextDataPrototype(IApplicationCompositeElementDataPrototype contextDataPrototype) throws TresosDBException
	{
		if (dbGetTresosDB() != null && contextDataPrototype.dbGetTresosDB() != null && dbGetTresosDB() != contextDataPrototype.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Removes one member. Null is rejected and an absent member is a no-op; otherwise the
	 * in-memory removal is followed by deleting the one join row for this id and the member's id.
	 */
	@SuppressWarnings("boxing")
    public void removeContextDataPrototype(IApplicationCompositeElementDataPrototype contextDataPrototype) throws TresosDBException
	{

		Assert.assertNotNull("contextDataPrototype", contextDataPrototype);

		dbLoadContextDataPrototype(false);
		if (!m_contextDataPrototypes.contains(contextDataPrototype)) {
			return;
		}

		m_contextDataPrototypes.remove(contextDataPrototype);
		dbUnsetContextDataPrototype(contextDataPrototype);
	}

	/**
	 * Takes the set away from the entity, deletes every join row for this id with one statement,
	 * and clears the written flags of the former members. The field is left null, and the next
	 * dbLoadContextDataPrototype turns it back into an empty set.
	 */
	protected void unsetAllContextDataPrototype() throws TresosDBException
	{
		Set<? extends IApplicationCompositeElementDataPrototype> contextDataPrototypes = m_contextDataPrototypes;
		m_contextDataPrototypes = null;
		dbUnsetContextDataPrototype(contextDataPrototypes);
	}

	/**
	 * Returns a read-only view of the live set, so later additions and removals show through it;
	 * after the load it is never null.
	 */
	public Set<? extends IApplicationCompositeElementDataPrototype> getContextDataPrototypes() throws TresosDBException
	{

		dbLoadContextDataPrototype(false);
		checkContextDataPrototype();
		return Collections.unmodifiableSet(m_contextDataPrototypes);

	}

	/**
	 * For a persistent entity, gathers the members whose target has lost its row into a separate
	 * set, since removing while iterating would break the loop. It then removes them in memory and
	 * runs one delete over this entity's join rows, built by deleteRowByExclusionSelect against
	 * SWC2_ApplicationCompositeElementDataPrototype. No set is allocated when nothing dangles.
	 */
	private void checkContextDataPrototype() throws TresosDBException
	{

		if (dbIsPersistent()) {

			Set<IApplicationCompositeElementDataPrototype> dangling = null;

			for(IApplicationCompositeElementDataPrototype contextDataPrototype : m_contextDataPrototypes) {
				if (!contextDataPrototype.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<IApplicationCompositeElementDataPrototype>();
					}
					dangling.add(contextDataPrototype);
				}
			}

			if (dangling != null) {
				m_contextDataPrototypes.removeAll(dangling);
				dbUnsetContextDataPrototypes_Dangling(dangling);
			}
		}

	}

	
	/**
	 * The set may be empty; no minimum count is enforced here.
	 */
	public boolean isContextDataPrototypeOptional()
	{
		return true;
	}

	@SuppressWarnings("boxing")
    private void dbSetContextDataPrototype(IApplicationCompositeElementDataPrototype contextDataPrototype) throws TresosDBException
	{
		dbSetContextDataPrototype(contextDataPrototype, DB_SAVE_BOTH);
	}

	/**
	 * Members whose join row is known to exist for this id. A successful insert or the loader adds
	 * an entry, deleting the row removes it, and the check against it stops duplicate inserts.
	 * Initial capacity is 4.
	 */
	private HashSet<IApplicationCompositeElementDataPrototype> m_dbIsSetContextDataPrototypes = new HashSet<IApplicationCompositeElementDataPrototype>(4);

	/**
	 * Inserts a join row with this id in the ID column and the member's id in the
	 * ContextDataPrototype_ID column, once per member. Nothing happens for a detached entity, and
	 * a member without a row throws. Failures are queued and leave the member unflagged, so a
	 * later save retries it. The ref argument is not read.
	 */
	@SuppressWarnings("boxing")
    private void dbSetContextDataPrototype(IApplicationCompositeElementDataPrototype contextDataPrototype, int ref) throws TresosDBException
	{

		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {

				if (!contextDataPrototype.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("VariableInAtomicSWCTypeInstanceRef", "contextDataPrototype", getNearestIdentifiableAsPath(), "IApplicationCompositeElementDataPrototype"));
				}

				if (!m_dbIsSetContextDataPrototypes.contains(contextDataPrototype)) {
					long otherId = contextDataPrototype.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("VariableInAtomicSWCTypeInstanceRef_dbSetContextDataPrototype");

					try {

						if (query == null) {
							query = accessor.createPreparedStatement("VariableInAtomicSWCTypeInstanceRef_dbSetContextDataPrototype", accessor.createInsertRow("REF2_VariableInAtomicSWCTypeInstanceRef_contextDataPrototype", null, new String[] {"ID", "VariableInAtomicSWCTypeInstanceRef_ContextDataPrototype_ID"}));
						}

						query.setLong(1, m_dbId);
						query.setLong(2, otherId);

						dbExecuteUpdate(query);
						m_dbIsSetContextDataPrototypes.add(contextDataPrototype);

					}
					catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}

		}

	}

	/**
	 * Deletes the single join row matching both ids, but only when both sides are persistent and
	 * the row is flagged as written; the flag entry is removed in every case.
	 */
	private void dbUnsetContextDataPrototype(IApplicationCompositeElementDataPrototype contextDataPrototype)
	{

		if (dbIsPersistent() && contextDataPrototype.dbIsPersistent() && m_dbIsSetContextDataPrototypes.contains(contextDataPrototype)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("VariableInAtomicSWCTypeInstanceRef_dbUnSetContextDataPrototype");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("VariableInAtomicSWCTypeInstanceRef_dbUnSetContextDataPrototype", accessor.deleteRowById2("REF2_VariableInAtomicSWCTypeInstanceRef_contextDataPrototype", "ID", "VariableInAtomicSWCTypeInstanceRef_ContextDataPrototype_ID"));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, contextDataPrototype.dbGetId());
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetContextDataPrototypes.remove(contextDataPrototype);
	}

	/**
	 * Deletes this entity's dangling join rows with one statement bound only to this id, then
	 * forgets the dangling members' flags even if the delete failed.
	 */
	private void dbUnsetContextDataPrototypes_Dangling(Set<IApplicationCompositeElementDataPrototype> dangling)
	{

		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("VariableInAtomicSWCTypeInstanceRef_dbUnSetContextDataPrototypes_Dangling");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("VariableInAtomicSWCTypeInstanceRef_dbUnSetContextDataPrototypes_Dangling", accessor.deleteRowByExclusionSelect("REF2_VariableInAtomicSWCTypeInstanceRef_contextDataPrototype", "ID", "VariableInAtomicSWCTypeInstanceRef_ContextDataPrototype_ID", "SWC2_ApplicationCompositeElementDataPrototype", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		m_dbIsSetContextDataPrototypes.removeAll(dangling);
	}

	/**
	 * Deletes every join row whose ID column equals this id, then forgets the flags of the members
	 * passed in. A null set, as left by an earlier unsetAll, skips the flag step but still runs
	 * the delete.
	 */
	private void dbUnsetContextDataPrototype(Set<? extends IApplicationCompositeElementDataPrototype> contextDataPrototypes)
	{

		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("VariableInAtomicSWCTypeInstanceRef_dbUnSetAllContextDataPrototype");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("VariableInAtomicSWCTypeInstanceRef_dbUnSetAllContextDataPrototype", accessor.deleteRowById("REF2_VariableInAtomicSWCTypeInstanceRef_contextDataPrototype", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		if (contextDataPrototypes != null) {
			for(IApplicationCompositeElementDataPrototype contextDataPrototype : contextDataPrototypes) {
				m_dbIsSetContextDataPrototypes.remove(contextDataPrototype);
			}
		}

	}

	/**
	 * Loads the context set, tracked by load slot 1. Unlike the single-valued loaders, a marked
	 * slot still gives this instance a non-null set. Each pair from the join adds its prototype to
	 * the owner's set and flags it as written. Example: join rows (10, A), (10, B) and (11, A)
	 * give instance 10 the set {A, B} and instance 11 the set {A}; a repeated pair is absorbed by
	 * the set.
	 */
	@SuppressWarnings("boxing")
    protected void dbLoadContextDataPrototype(boolean recurse)
	{

		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized(accessor) {

				if (cache.isLoaded(dbGetType(), 1)) {
					if (!recurse) {
						if (m_contextDataPrototypes == null) {
							m_contextDataPrototypes = new LinkedHashSet<IApplicationCompositeElementDataPrototype>();
						}
						return;
					}
					// recurse on a marked slot drops only this instance's set; other instances
					// keep theirs, and the reload adds into them.
					m_contextDataPrototypes = null;
				}

				// These attribute names become join columns and are also passed on to the
				// prototype loader.
				List<String> dbLoadAttributesContextDataPrototype = Arrays.asList(new String[]{"category", "uuid", "shortName", "arraySizeSemantics", "maxNumberOfElements", "arraySizeHandling", "isOptional"});

				PreparedStatement query = accessor.getPreparedStatement("VariableInAtomicSWCTypeInstanceRef_dbLoadContextDataPrototype");

				try {

					if (query == null) {
						query = accessor.createPreparedStatement("VariableInAtomicSWCTypeInstanceRef_dbLoadContextDataPrototype", accessor.createSelectIdsFromJoin("SWC2_ApplicationCompositeElementDataPrototype", "ID", "ApplicationCompositeElementDataPrototype_Type", "REF2_VariableInAtomicSWCTypeInstanceRef_contextDataPrototype", "ID", "VariableInAtomicSWCTypeInstanceRef_ContextDataPrototype_ID", dbLoadAttributesContextDataPrototype.toArray(new String[0])));
					}

					List<Pair<Long, IApplicationCompositeElementDataPrototype>> referencedIds = new ArrayList<Pair<Long, IApplicationCompositeElementDataPrototype>>();
					AbstractApplicationCompositeElementDataPrototype.dbClassLoadAbstractApplicationCompositeElementDataPrototype(m_tresosDB, query, dbLoadAttributesContextDataPrototype, recurse, referencedIds);

					boolean isDbClassLoadVariableInAtomicSWCTypeInstanceRef = false;
					for(Pair<Long, IApplicationCompositeElementDataPrototype>referencedId : referencedIds) {
						long id = referencedId.getFirst();
						VariableInAtomicSWCTypeInstanceRef other = (VariableInAtomicSWCTypeInstanceRef) cache.getEntity(dbGetType(), id);
						// owner not cached yet: load all instances of this class once
						if (other == null && !isDbClassLoadVariableInAtomicSWCTypeInstanceRef) {
							dbClassLoadVariableInAtomicSWCTypeInstanceRef(m_tresosDB, false);
							isDbClassLoadVariableInAtomicSWCTypeInstanceRef = true;
							other = (VariableInAtomicSWCTypeInstanceRef) cache.getEntity(dbGetType(), id);
						}
						// A pair whose owner is still missing after the class-wide load is
						// skipped.
						if(other != null) {
							if (other.m_contextDataPrototypes == null) {
								other.m_contextDataPrototypes = new LinkedHashSet<IApplicationCompositeElementDataPrototype>();
							}
							other.m_contextDataPrototypes.add(referencedId.getLast());
							other.m_dbIsSetContextDataPrototypes.add(referencedId.getLast());
						}
					}
					// Marked once distribution finishes; a TresosDBException before this point is
					// queued and leaves slot 1 unmarked for a retry.
					cache.setLoaded(dbGetType(), 1);

				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

			}

		}

		// A detached entity, or one whose load failed, still gets an empty set, so callers can
		// iterate and add without a null check.
		if (m_contextDataPrototypes == null) {
			m_contextDataPrototypes = new LinkedHashSet<IApplicationCompositeElementDataPrototype>();
		}

	}

	/**
	 * During dbSave, writes a join row for each member not yet flagged; on a persistent entity, a
	 * null set is replaced by an empty one instead.
	 */
	protected void dbSaveContextDataPrototype(int ref) throws TresosDBException
	{

		if (dbIsPersistent()) {

			if (m_contextDataPrototypes != null) {
				for(IApplicationCompositeElementDataPrototype o : m_contextDataPrototypes) {
					dbSetContextDataPrototype(o, ref);
				}
			}
			else {
				m_contextDataPrototypes = new LinkedHashSet<IApplicationCompositeElementDataPrototype>();
			}

		}

	}

		
	//
	// association portPrototype
	//

	private IPortPrototype m_portPrototype = null;


	/**
	 * Protected alias of setPortPrototype, like the one for the root link.
	 */
	protected void setPortPrototype_(IPortPrototype portPrototype)
	{
		setPortPrototype(portPrototype);
	}
	
	/**
	 * Returns the same value as getPortPrototype, cast to AbstractPortPrototype.
	 */
	protected AbstractPortPrototype getPortPrototype_()
	{
		dbLoadPortPrototype(false);
		checkPortPrototype();
		return (AbstractPortPrototype) m_portPrototype;
	}

	/**
	 * Replaces the port link with the same order of steps as the root setter: load, compare, unset
	 * the old column value, assign, then write the new id. Passing null only clears the column.
	 */
	@SuppressWarnings("boxing")
    public void setPortPrototype(IPortPrototype portPrototype) throws TresosDBException
	{

		dbLoadPortPrototype(false);
		if (m_portPrototype == portPrototype) {
			return;
		}

		checkSetPortPrototype(portPrototype);
		if (m_portPrototype != null) {
			dbUnsetPortPrototype(m_portPrototype);
		}

		m_portPrototype = portPrototype;

		if (m_portPrototype != null) {
			dbSetPortPrototype(m_portPrototype);
		}

	}

	/**
	 * Null passes; a port bound to a different TresosDB is refused.
	 */
	private void checkSetPortPrototype(IPortPrototype portPrototype) throws TresosDBException
	{
		if (portPrototype == null) {
			return;
		}

		if (dbGetTresosDB() != null && portPrototype.dbGetTresosDB() != null && dbGetTresosDB() != portPrototype.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Called by dbDelete to clear the port link both in memory and in the row.
	 */
	protected void unsetAllPortPrototype() throws TresosDBException
	{
	    setPortPrototype(null);
	}

	
	/**
	 * Loads on first use and drops a link to a port whose row is gone.
	 */
	public IPortPrototype getPortPrototype() throws TresosDBException
	{
		dbLoadPortPrototype(false);
		checkPortPrototype();
		return m_portPrototype;
	}

	/**
	 * Throws when the port link is unset after the dangling check.
	 */
	public IPortPrototype getValidPortPrototype() throws TresosDBException
	{
		if (!isPortPrototypeValid()) {
			throw newInvalidQueryException("PortPrototype");
		}
		return getPortPrototype();
	}

	/**
	 * True only when a live port is linked, after loading and the dangling check.
	 */
	public boolean isPortPrototypeValid() throws TresosDBException
	{
		dbLoadPortPrototype(false);
		checkPortPrototype();
		return m_portPrototype != null;
	}

	
	/**
	 * Optional link: null is accepted.
	 */
	public boolean isPortPrototypeOptional()
	{
		return true;
	}

	/**
	 * Clears the port link through the setter when this entity is persistent and the port no
	 * longer is.
	 */
	private void checkPortPrototype() throws TresosDBException
	{
		if (dbIsPersistent() && m_portPrototype != null && !m_portPrototype.dbIsPersistent()) {
			setPortPrototype(null);
		}
	}

	private void dbSetPortPrototype(IPortPrototype portPrototype) throws TresosDBException
	{
		dbSetPortPrototype(portPrototype, DB_SAVE_BOTH);
	}

	/**
	 * Tracks whether this row's PortPrototype_ID column holds the current port's id, just as the
	 * root flag does for its column.
	 */
	private boolean m_dbIsSetPortPrototype = false;

	/**
	 * Writes the port id into this row's PortPrototype_ID column, with parameter 1 the port id and
	 * parameter 2 this id, only while the flag is false. A port without a row throws, failures are
	 * queued, and ref is not read.
	 */
	private void dbSetPortPrototype(IPortPrototype portPrototype, int ref) throws TresosDBException
	{

		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {

				if (!portPrototype.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("VariableInAtomicSWCTypeInstanceRef", "portPrototype", getNearestIdentifiableAsPath(), "IPortPrototype"));
				}

				if (!m_dbIsSetPortPrototype) {
					long otherId = portPrototype.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("VariableInAtomicSWCTypeInstanceRef_dbSetPortPrototype");

					try {

						if (query == null) {
							query = accessor.createPreparedStatement("VariableInAtomicSWCTypeInstanceRef_dbSetPortPrototype", accessor.createUpdateRow("SWC2_VariableInAtomicSWCTypeInstanceRef", "ID", null, new String[]{"VariableInAtomicSWCTypeInstanceRef_PortPrototype_ID"}));
						}

						query.setLong(1, otherId);
						query.setLong(2, m_dbId);

						dbExecuteUpdate(query);
						m_dbIsSetPortPrototype = true;

					}
					catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}

		}

	}

	/**
	 * Writes SQL NULL into the PortPrototype_ID column through the same named statement as the
	 * write, when the entity is persistent and the flag is set; the flag is cleared in every case.
	 */
	private void dbUnsetPortPrototype(IPortPrototype portPrototype)
	{

		if (dbIsPersistent() && m_dbIsSetPortPrototype) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("VariableInAtomicSWCTypeInstanceRef_dbSetPortPrototype");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("VariableInAtomicSWCTypeInstanceRef_dbSetPortPrototype", accessor.createUpdateRow("SWC2_VariableInAtomicSWCTypeInstanceRef", "ID", null, new String[]{"VariableInAtomicSWCTypeInstanceRef_PortPrototype_ID"}));
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetPortPrototype = false;
	}

	/**
	 * Loads the port link for all cached instances through load slot 2. The join reads
	 * SWC2_PortPrototype with its PortPrototype_Type column and fetches mayBeUnconnected alongside
	 * the name attributes. AbstractPortPrototype's loader builds the ports, and pairing and
	 * distribution work as in the root loader.
	 */
	@SuppressWarnings({ "boxing", "unchecked" })
    protected void dbLoadPortPrototype(boolean recurse)
	{

		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized(accessor) {

				if (recurse || !cache.isLoaded(dbGetType(), 2)) {

					List<String> dbLoadAttributesPortPrototype = Arrays.asList(new String[]{"category", "uuid", "shortName", "mayBeUnconnected"});

					PreparedStatement query = accessor.getPreparedStatement("VariableInAtomicSWCTypeInstanceRef_dbLoadPortPrototype");

					try {

						if (query == null) {
							query = accessor.createPreparedStatement("VariableInAtomicSWCTypeInstanceRef_dbLoadPortPrototype", accessor.createSelectIdsFromJoin("SWC2_PortPrototype", "ID", "PortPrototype_Type", "SWC2_VariableInAtomicSWCTypeInstanceRef", "ID", "VariableInAtomicSWCTypeInstanceRef_PortPrototype_ID", dbLoadAttributesPortPrototype.toArray(new String[0])));
						}

						List<Pair<Long, IPortPrototype>> referencedIds = new ArrayList<Pair<Long, IPortPrototype>>();
						AbstractPortPrototype.dbClassLoadAbstractPortPrototype(m_tresosDB, query, dbLoadAttributesPortPrototype, recurse, referencedIds);

						// Reset so that this instance ends up null when no pair names it.
						m_portPrototype = null;
						boolean isDbClassLoadVariableInAtomicSWCTypeInstanceRef = false;
						for(Pair<Long, IPortPrototype>referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IVariableInAtomicSWCTypeInstanceRef other = (IVariableInAtomicSWCTypeInstanceRef) cache.getEntity(dbGetType(), id);
							// owner not cached yet: load all instances of this class once
							if (other == null && !isDbClassLoadVariableInAtomicSWCTypeInstanceRef) {
								dbClassLoadVariableInAtomicSWCTypeInstanceRef(m_tresosDB, false);
								isDbClassLoadVariableInAtomicSWCTypeInstanceRef = true;
								other = (IVariableInAtomicSWCTypeInstanceRef) cache.getEntity(dbGetType(), id);
							}
							// A pair whose owner stays uncached is ignored.
							if(other instanceof VariableInAtomicSWCTypeInstanceRef) {
								((VariableInAtomicSWCTypeInstanceRef) other).m_portPrototype = referencedId.getLast();
								((VariableInAtomicSWCTypeInstanceRef) other).m_dbIsSetPortPrototype = true;
							}
						}
						// Marked after distribution; a TresosDBException before this point leaves
						// slot 2 unmarked.
						cache.setLoaded(dbGetType(), 2);

					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}

		}

	}

	/**
	 * During dbSave, writes the port link if one is set.
	 */
	protected void dbSavePortPrototype(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_portPrototype != null) {
			dbSetPortPrototype(m_portPrototype, ref);
		}
	}
		
	//
	// association autosarDataPrototype
	//

	private IAutosarDataPrototype m_autosarDataPrototype = null;


	/**
	 * Protected alias of setAutosarDataPrototype.
	 */
	protected void setAutosarDataPrototype_(IAutosarDataPrototype autosarDataPrototype)
	{
		setAutosarDataPrototype(autosarDataPrototype);
	}
	
	/**
	 * Returns the same value as the public getter, cast to AbstractAutosarDataPrototype.
	 */
	protected AbstractAutosarDataPrototype getAutosarDataPrototype_()
	{
		dbLoadAutosarDataPrototype(false);
		checkAutosarDataPrototype();
		return (AbstractAutosarDataPrototype) m_autosarDataPrototype;
	}

	/**
	 * Replaces the autosarDataPrototype link, loading first and clearing the old column value
	 * before writing the new one; an identical value is a no-op.
	 */
	@SuppressWarnings("boxing")
    public void setAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype) throws TresosDBException
	{

		dbLoadAutosarDataPrototype(false);
		if (m_autosarDataPrototype == autosarDataPrototype) {
			return;
		}

		checkSetAutosarDataPrototype(autosarDataPrototype);
		if (m_autosarDataPrototype != null) {
			dbUnsetAutosarDataPrototype(m_autosarDataPrototype);
		}

		m_autosarDataPrototype = autosarDataPrototype;

		if (m_autosarDataPrototype != null) {
			dbSetAutosarDataPrototype(m_autosarDataPrototype);
		}

	}

	/**
	 * Null passes; a target bound to another TresosDB is refused.
	 */
	private void checkSetAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype) throws TresosDBException
	{
		if (autosarDataPrototype == null) {
			return;
		}

		if (dbGetTresosDB() != null && autosarDataPrototype.dbGetTresosDB() != null && dbGetTresosDB() != autosarDataPrototype.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Clears this link during dbDelete.
	 */
	protected void unsetAllAutosarDataPrototype() throws TresosDBException
	{
	    setAutosarDataPrototype(null);
	}

	
	/**
	 * Loads on first use and drops the link if its target has lost its row.
	 */
	public IAutosarDataPrototype getAutosarDataPrototype() throws TresosDBException
	{
		dbLoadAutosarDataPrototype(false);
		checkAutosarDataPrototype();
		return m_autosarDataPrototype;
	}

	/**
	 * Throws when no live target is linked.
	 */
	public IAutosarDataPrototype getValidAutosarDataPrototype() throws TresosDBException
	{
		if (!isAutosarDataPrototypeValid()) {
			throw newInvalidQueryException("AutosarDataPrototype");
		}
		return getAutosarDataPrototype();
	}

	/**
	 * Reports whether a live target is linked, after loading and the dangling check.
	 */
	public boolean isAutosarDataPrototypeValid() throws TresosDBException
	{
		dbLoadAutosarDataPrototype(false);
		checkAutosarDataPrototype();
		return m_autosarDataPrototype != null;
	}

	
	public boolean isAutosarDataPrototypeOptional()
	{
		return true;
	}

	/**
	 * Dangling check for the autosarDataPrototype link, applied only to a persistent entity.
	 */
	private void checkAutosarDataPrototype() throws TresosDBException
	{
		if (dbIsPersistent() && m_autosarDataPrototype != null && !m_autosarDataPrototype.dbIsPersistent()) {
			setAutosarDataPrototype(null);
		}
	}

	private void dbSetAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype) throws TresosDBException
	{
		dbSetAutosarDataPrototype(autosarDataPrototype, DB_SAVE_BOTH);
	}

	/**
	 * Whether the AutosarDataPrototype_ID column already holds the current target's id.
	 */
	private boolean m_dbIsSetAutosarDataPrototype = false;

	/**
	 * Writes the target id into AutosarDataPrototype_ID only while the flag is false. A target
	 * without a row throws, failures are queued, and the ref argument is not read.
	 */
	private void dbSetAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype, int ref) throws TresosDBException
	{

		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {

				if (!autosarDataPrototype.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("VariableInAtomicSWCTypeInstanceRef", "autosarDataPrototype", getNearestIdentifiableAsPath(), "IAutosarDataPrototype"));
				}

				if (!m_dbIsSetAutosarDataPrototype) {
					long otherId = autosarDataPrototype.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("VariableInAtomicSWCTypeInstanceRef_dbSetAutosarDataPrototype");

					try {

						if (query == null) {
							query = accessor.createPreparedStatement("VariableInAtomicSWCTypeInstanceRef_dbSetAutosarDataPrototype", accessor.createUpdateRow("SWC2_VariableInAtomicSWCTypeInstanceRef", "ID", null, new String[]{"VariableInAtomicSWCTypeInstanceRef_AutosarDataPrototype_ID"}));
						}

						query.setLong(1, otherId);
						query.setLong(2, m_dbId);

						dbExecuteUpdate(query);
						m_dbIsSetAutosarDataPrototype = true;

					}
					catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}

		}

	}

	/**
	 * Sets the AutosarDataPrototype_ID column to NULL when the entity is persistent and the flag
	 * is set, then clears the flag regardless.
	 */
	private void dbUnsetAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype)
	{

		if (dbIsPersistent() && m_dbIsSetAutosarDataPrototype) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("VariableInAtomicSWCTypeInstanceRef_dbSetAutosarDataPrototype");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("VariableInAtomicSWCTypeInstanceRef_dbSetAutosarDataPrototype", accessor.createUpdateRow("SWC2_VariableInAtomicSWCTypeInstanceRef", "ID", null, new String[]{"VariableInAtomicSWCTypeInstanceRef_AutosarDataPrototype_ID"}));
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetAutosarDataPrototype = false;
	}

	/**
	 * Load slot 3. The join reads SWC2_AutosarDataPrototype, the same table the root loader joins,
	 * but through the AutosarDataPrototype_ID column, and adds direction and
	 * serverArgumentImplPolicy to the fetched attributes; AbstractAutosarDataPrototype's loader
	 * builds the prototypes.
	 */
	@SuppressWarnings({ "boxing", "unchecked" })
    protected void dbLoadAutosarDataPrototype(boolean recurse)
	{

		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized(accessor) {

				if (recurse || !cache.isLoaded(dbGetType(), 3)) {

					List<String> dbLoadAttributesAutosarDataPrototype = Arrays.asList(new String[]{"category", "uuid", "shortName", "direction", "serverArgumentImplPolicy"});

					PreparedStatement query = accessor.getPreparedStatement("VariableInAtomicSWCTypeInstanceRef_dbLoadAutosarDataPrototype");

					try {

						if (query == null) {
							query = accessor.createPreparedStatement("VariableInAtomicSWCTypeInstanceRef_dbLoadAutosarDataPrototype", accessor.createSelectIdsFromJoin("SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type", "SWC2_VariableInAtomicSWCTypeInstanceRef", "ID", "VariableInAtomicSWCTypeInstanceRef_AutosarDataPrototype_ID", dbLoadAttributesAutosarDataPrototype.toArray(new String[0])));
						}

						List<Pair<Long, IAutosarDataPrototype>> referencedIds = new ArrayList<Pair<Long, IAutosarDataPrototype>>();
						AbstractAutosarDataPrototype.dbClassLoadAbstractAutosarDataPrototype(m_tresosDB, query, dbLoadAttributesAutosarDataPrototype, recurse, referencedIds);

						// Reset before distribution, as in the other single-valued loaders.
						m_autosarDataPrototype = null;
						boolean isDbClassLoadVariableInAtomicSWCTypeInstanceRef = false;
						for(Pair<Long, IAutosarDataPrototype>referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IVariableInAtomicSWCTypeInstanceRef other = (IVariableInAtomicSWCTypeInstanceRef) cache.getEntity(dbGetType(), id);
							// owner not cached yet: load all instances of this class once
							if (other == null && !isDbClassLoadVariableInAtomicSWCTypeInstanceRef) {
								dbClassLoadVariableInAtomicSWCTypeInstanceRef(m_tresosDB, false);
								isDbClassLoadVariableInAtomicSWCTypeInstanceRef = true;
								other = (IVariableInAtomicSWCTypeInstanceRef) cache.getEntity(dbGetType(), id);
							}
							// A pair whose owner is not cached even after the class-wide load is
							// ignored.
							if(other instanceof VariableInAtomicSWCTypeInstanceRef) {
								((VariableInAtomicSWCTypeInstanceRef) other).m_autosarDataPrototype = referencedId.getLast();
								((VariableInAtomicSWCTypeInstanceRef) other).m_dbIsSetAutosarDataPrototype = true;
							}
						}
						// Marked only if no TresosDBException was thrown before this point.
						cache.setLoaded(dbGetType(), 3);

					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}

		}

	}

	/**
	 * During dbSave, writes this link when it is set.
	 */
	protected void dbSaveAutosarDataPrototype(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_autosarDataPrototype != null) {
			dbSetAutosarDataPrototype(m_autosarDataPrototype, ref);
		}
	}
		
	//
	// association applicationCompositeElementDataPrototype
	//

	private IApplicationCompositeElementDataPrototype m_applicationCompositeElementDataPrototype = null;


	/**
	 * Protected alias of setApplicationCompositeElementDataPrototype.
	 */
	protected void setApplicationCompositeElementDataPrototype_(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype)
	{
		setApplicationCompositeElementDataPrototype(applicationCompositeElementDataPrototype);
	}
	
	/**
	 * Returns the same value as the public getter, cast to
	 * AbstractApplicationCompositeElementDataPrototype.
	 */
	protected AbstractApplicationCompositeElementDataPrototype getApplicationCompositeElementDataPrototype_()
	{
		dbLoadApplicationCompositeElementDataPrototype(false);
		checkApplicationCompositeElementDataPrototype();
		return (AbstractApplicationCompositeElementDataPrototype) m_applicationCompositeElementDataPrototype;
	}

	/**
	 * Replaces the single applicationCompositeElementDataPrototype link; it is separate from the
	 * context set, although both hold the same element type.
	 */
	@SuppressWarnings("boxing")
    public void setApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype) throws TresosDBException
	{

		dbLoadApplicationCompositeElementDataPrototype(false);
		if (m_applicationCompositeElementDataPrototype == applicationCompositeElementDataPrototype) {
			return;
		}

		checkSetApplicationCompositeElementDataPrototype(applicationCompositeElementDataPrototype);
		if (m_applicationCompositeElementDataPrototype != null) {
			dbUnsetApplicationCompositeElementDataPrototype(m_applicationCompositeElementDataPrototype);
		}

		m_applicationCompositeElementDataPrototype = applicationCompositeElementDataPrototype;

		if (m_applicationCompositeElementDataPrototype != null) {
			dbSetApplicationCompositeElementDataPrototype(m_applicationCompositeElementDataPrototype);
		}

	}

	/**
	 * Null passes; a target from another TresosDB is refused.
	 */
	private void checkSetApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype) throws TresosDBException
	{
		if (applicationCompositeElementDataPrototype == null) {
			return;
		}

		if (dbGetTresosDB() != null && applicationCompositeElementDataPrototype.dbGetTresosDB() != null && dbGetTresosDB() != applicationCompositeElementDataPrototype.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Clears this link during dbDelete.
	 */
	protected void unsetAllApplicationCompositeElementDataPrototype() throws TresosDBException
	{
	    setApplicationCompositeElementDataPrototype(null);
	}

	
	/**
	 * Loads on first use, then applies the dangling check before returning.
	 */
	public IApplicationCompositeElementDataPrototype getApplicationCompositeElementDataPrototype() throws TresosDBException
	{
		dbLoadApplicationCompositeElementDataPrototype(false);
		checkApplicationCompositeElementDataPrototype();
		return m_applicationCompositeElementDataPrototype;
	}

	/**
	 * Throws when the link is unset after loading and the dangling check.
	 */
	public IApplicationCompositeElementDataPrototype getValidApplicationCompositeElementDataPrototype() throws TresosDBException
	{
		if (!isApplicationCompositeElementDataPrototypeValid()) {
			throw newInvalidQueryException("ApplicationCompositeElementDataPrototype");
		}
		return getApplicationCompositeElementDataPrototype();
	}

	/**
	 * True only when a live target is linked.
	 */
	public boolean isApplicationCompositeElementDataPrototypeValid() throws TresosDBException
	{
		dbLoadApplicationCompositeElementDataPrototype(false);
		checkApplicationCompositeElementDataPrototype();
		return m_applicationCompositeElementDataPrototype != null;
	}

	
	public boolean isApplicationCompositeElementDataPrototypeOptional()
	{
		return true;
	}

	/**
	 * Clears the link through the setter when this entity is persistent and the target has lost
	 * its row.
	 */
	private void checkApplicationCompositeElementDataPrototype() throws TresosDBException
	{
		if (dbIsPersistent() && m_applicationCompositeElementDataPrototype != null && !m_applicationCompositeElementDataPrototype.dbIsPersistent()) {
			setApplicationCompositeElementDataPrototype(null);
		}
	}

	private void dbSetApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype) throws TresosDBException
	{
		dbSetApplicationCompositeElementDataPrototype(applicationCompositeElementDataPrototype, DB_SAVE_BOTH);
	}

	/**
	 * Whether the ApplicationCompositeElementDataPrototype_ID column already holds the current
	 * target's id.
	 */
	private boolean m_dbIsSetApplicationCompositeElementDataPrototype = false;

	/**
	 * Writes the target id into the ApplicationCompositeElementDataPrototype_ID column only while
	 * the flag is false. A target without a row throws, failures are queued, and ref is not read.
	 */
	private void dbSetApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype, int ref) throws TresosDBException
	{

		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {

				if (!applicationCompositeElementDataPrototype.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("VariableInAtomicSWCTypeInstanceRef", "applicationCompositeElementDataPrototype", getNearestIdentifiableAsPath(), "IApplicationCompositeElementDataPrototype"));
				}

				if (!m_dbIsSetApplicationCompositeElementDataPrototype) {
					long otherId = applicationCompositeElementDataPrototype.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("VariableInAtomicSWCTypeInstanceRef_dbSetApplicationCompositeElementDataPrototype");

					try {

						if (query == null) {
							query = accessor.createPreparedStatement("VariableInAtomicSWCTypeInstanceRef_dbSetApplicationCompositeElementDataPrototype", accessor.createUpdateRow("SWC2_VariableInAtomicSWCTypeInstanceRef", "ID", null, new String[]{"VariableInAtomicSWCTypeInstanceRef_ApplicationCompositeElementDataPrototype_ID"}));
						}

						query.setLong(1, otherId);
						query.setLong(2, m_dbId);

						dbExecuteUpdate(query);
						m_dbIsSetApplicationCompositeElementDataPrototype = true;

					}
					catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}

		}

	}

	/**
	 * Sets that column to NULL when the entity is persistent and the flag is set; the flag is
	 * cleared in every case.
	 */
	private void dbUnsetApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype)
	{

		if (dbIsPersistent() && m_dbIsSetApplicationCompositeElementDataPrototype) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("VariableInAtomicSWCTypeInstanceRef_dbSetApplicationCompositeElementDataPrototype");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("VariableInAtomicSWCTypeInstanceRef_dbSetApplicationCompositeElementDataPrototype", accessor.createUpdateRow("SWC2_VariableInAtomicSWCTypeInstanceRef", "ID", null, new String[]{"VariableInAtomicSWCTypeInstanceRef_ApplicationCompositeElementDataPrototype_ID"}));
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetApplicationCompositeElementDataPrototype = false;
	}

	/**
	 * Load slot 4. The join reads SWC2_ApplicationCompositeElementDataPrototype with the same
	 * attribute list as the context set, but through the single
	 * ApplicationCompositeElementDataPrototype_ID column of this table instead of the join table.
	 */
	@SuppressWarnings({ "boxing", "unchecked" })
    protected void dbLoadApplicationCompositeElementDataPrototype(boolean recurse)
	{

		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized(accessor) {

				if (recurse || !cache.isLoaded(dbGetType(), 4)) {

					List<String> dbLoadAttributesApplicationCompositeElementDataPrototype = Arrays.asList(new String[]{"category", "uuid", "shortName", "arraySizeSemantics", "maxNumberOfElements", "arraySizeHandling", "isOptional"});

					PreparedStatement query = accessor.getPreparedStatement("VariableInAtomicSWCTypeInstanceRef_dbLoadApplicationCompositeElementDataPrototype");

					try {

						if (query == null) {
							query = accessor.createPreparedStatement("VariableInAtomicSWCTypeInstanceRef_dbLoadApplicationCompositeElementDataPrototype", accessor.createSelectIdsFromJoin("SWC2_ApplicationCompositeElementDataPrototype", "ID", "ApplicationCompositeElementDataPrototype_Type", "SWC2_VariableInAtomicSWCTypeInstanceRef", "ID", "VariableInAtomicSWCTypeInstanceRef_ApplicationCompositeElementDataPrototype_ID", dbLoadAttributesApplicationCompositeElementDataPrototype.toArray(new String[0])));
						}

						List<Pair<Long, IApplicationCompositeElementDataPrototype>> referencedIds = new ArrayList<Pair<Long, IApplicationCompositeElementDataPrototype>>();
						AbstractApplicationCompositeElementDataPrototype.dbClassLoadAbstractApplicationCompositeElementDataPrototype(m_tresosDB, query, dbLoadAttributesApplicationCompositeElementDataPrototype, recurse, referencedIds);

						// Reset before distribution, so this instance ends up null when no pair
						// names it.
						m_applicationCompositeElementDataPrototype = null;
						boolean isDbClassLoadVariableInAtomicSWCTypeInstanceRef = false;
						for(Pair<Long, IApplicationCompositeElementDataPrototype>referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IVariableInAtomicSWCTypeInstanceRef other = (IVariableInAtomicSWCTypeInstanceRef) cache.getEntity(dbGetType(), id);
							// owner not cached yet: load all instances of this class once
							if (other == null && !isDbClassLoadVariableInAtomicSWCTypeInstanceRef) {
								dbClassLoadVariableInAtomicSWCTypeInstanceRef(m_tresosDB, false);
								isDbClassLoadVariableInAtomicSWCTypeInstanceRef = true;
								other = (IVariableInAtomicSWCTypeInstanceRef) cache.getEntity(dbGetType(), id);
							}
							if(other instanceof VariableInAtomicSWCTypeInstanceRef) {
								((VariableInAtomicSWCTypeInstanceRef) other).m_applicationCompositeElementDataPrototype = referencedId.getLast();
								((VariableInAtomicSWCTypeInstanceRef) other).m_dbIsSetApplicationCompositeElementDataPrototype = true;
							}
						}
						// Slot 4 is marked only after distribution completes without a
						// TresosDBException.
						cache.setLoaded(dbGetType(), 4);

					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}

		}

	}

	/**
	 * During dbSave, writes this link when it is set.
	 */
	protected void dbSaveApplicationCompositeElementDataPrototype(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_applicationCompositeElementDataPrototype != null) {
			dbSetApplicationCompositeElementDataPrototype(m_applicationCompositeElementDataPrototype, ref);
		}
	}
		
	//
	// association autosarVariableRef
	//

	private IAutosarVariableRef m_autosarVariableRef = null;


	/**
	 * Protected alias of setAutosarVariableRef, so it carries the same parent-change side effects,
	 * including deletion when given null.
	 */
	protected void setAutosarVariableRef_(IAutosarVariableRef autosarVariableRef)
	{
		setAutosarVariableRef(autosarVariableRef);
	}
	
	/**
	 * Returns the parent cast to AutosarVariableRef; unlike the other link getters, no dangling
	 * check runs.
	 */
	protected AutosarVariableRef getAutosarVariableRef_()
	{
		dbLoadAutosarVariableRef(false);
		return (AutosarVariableRef) m_autosarVariableRef;
	}

	/**
	 * Sets the parent link after the checks in checkSetAutosarVariableRef; an identical value
	 * returns early, before any check. The rewiring itself happens in
	 * nonRecursiveSetAutosarVariableRef.
	 */
	@SuppressWarnings("boxing")
    public void setAutosarVariableRef(IAutosarVariableRef autosarVariableRef) throws TresosDBException
	{

		dbLoadAutosarVariableRef(false);
		if (m_autosarVariableRef == autosarVariableRef) {
			return;
		}

		checkSetAutosarVariableRef(autosarVariableRef);
		nonRecursiveSetAutosarVariableRef(autosarVariableRef);

	}

	/**
	 * Rewires both sides of the parent link, and the old parent's back link is cleared first. Null
	 * clears the field, deletes this entity through dbUnsetAutosarVariableRef, and unbinds it. A
	 * non-null parent that already holds a different VariableInAtomicSWCTypeInstanceRef first
	 * detaches that one, which deletes it, and then points its back link here. Example: if parent
	 * R holds X and Y is given R, X releases R and loses its row, R now names Y, and Y takes R's
	 * TresosDB.
	 */
	@SuppressWarnings("boxing")
    public void nonRecursiveSetAutosarVariableRef(IAutosarVariableRef autosarVariableRef) throws TresosDBException
	{

		dbLoadAutosarVariableRef(false);
		if (m_autosarVariableRef == autosarVariableRef) {
			return;
		}

		// old is kept because the field changes below, and the old parent still has to be
		// released.
		IAutosarVariableRef old = m_autosarVariableRef;
		if (old instanceof AutosarVariableRef) {
			((AutosarVariableRef) old).nonRecursiveSetAutosarVariable(null);
		}

		if (autosarVariableRef == null) {
			m_autosarVariableRef = null;
			dbUnsetAutosarVariableRef(old);
			// Unbinds the entity if dbDelete did not already do so.
			dbSetTresosDB(null);
		}

		m_autosarVariableRef = autosarVariableRef;

		if (m_autosarVariableRef != null) {
			// A parent holds one back link, so a previous child of the new parent is detached
			// first, and that detach deletes the previous child.
			if (m_autosarVariableRef.getAutosarVariable() instanceof VariableInAtomicSWCTypeInstanceRef) {
				((VariableInAtomicSWCTypeInstanceRef) m_autosarVariableRef.getAutosarVariable()).nonRecursiveSetAutosarVariableRef(null);
			}
			if (m_autosarVariableRef instanceof AutosarVariableRef) {
				((AutosarVariableRef) m_autosarVariableRef).nonRecursiveSetAutosarVariable(this);
			}
			// The entity follows its parent's database, so a child attached to a saved parent
			// becomes bound to that TresosDB.
			dbSetTresosDB(m_autosarVariableRef.dbGetTresosDB());
			dbSetAutosarVariableRef(m_autosarVariableRef);
		}

	}

	/**
	 * Null passes. A bound entity without a parent is refused as a root, and a parent in a
	 * different TresosDB is refused.
	 */
	private void checkSetAutosarVariableRef(IAutosarVariableRef autosarVariableRef) throws TresosDBException
	{
		if (autosarVariableRef == null) {
			return;
		}

		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && autosarVariableRef.dbGetTresosDB() != null && dbGetTresosDB() != autosarVariableRef.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Clearing the parent deletes a persistent entity, which is why dbDelete calls this last among
	 * the link resets.
	 */
	protected void unsetAllAutosarVariableRef() throws TresosDBException
	{
	    setAutosarVariableRef(null);
	}

	
	/**
	 * Loads the parent link on first use; no dangling check is made.
	 */
	public IAutosarVariableRef getAutosarVariableRef() throws TresosDBException
	{
		dbLoadAutosarVariableRef(false);
		return m_autosarVariableRef;
	}

	/**
	 * Throws when no parent is linked.
	 */
	public IAutosarVariableRef getValidAutosarVariableRef() throws TresosDBException
	{
		if (!isAutosarVariableRefValid()) {
			throw newInvalidQueryException("AutosarVariableRef");
		}
		return getAutosarVariableRef();
	}

	/**
	 * Reports whether a parent is linked after loading.
	 */
	public boolean isAutosarVariableRefValid() throws TresosDBException
	{
		dbLoadAutosarVariableRef(false);
		return m_autosarVariableRef != null;
	}

		
	public boolean isAutosarVariableRefOptional() {
		return true;
	}
	
			
	private void dbSetAutosarVariableRef(IAutosarVariableRef autosarVariableRef) throws TresosDBException
	{
		dbSetAutosarVariableRef(autosarVariableRef, DB_SAVE_BOTH);
	}

	private void dbSetAutosarVariableRef(IAutosarVariableRef autosarVariableRef, int ref) throws TresosDBException
	{
	}

	/**
	 * Removing the parent link removes the entity itself, so a persistent instance reference does
	 * not outlive its AutosarVariableRef.
	 */
	private void dbUnsetAutosarVariableRef(IAutosarVariableRef autosarVariableRef)
	{
        dbDelete();
	}

	/**
	 * Load slot 5. The join reads SWC2_AutosarVariableRef with no type column and no extra
	 * attributes, and hands each parent to its owning instance. This link has no written flag, so
	 * only the field is set.
	 */
	@SuppressWarnings({ "boxing", "unchecked" })
    protected void dbLoadAutosarVariableRef(boolean recurse) throws TresosDBException
	{

		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized(accessor) {

				if (recurse || !cache.isLoaded(dbGetType(), 5)) {

					List<String> dbLoadAttributesAutosarVariableRef = Arrays.asList(new String[]{});

					PreparedStatement query = accessor.getPreparedStatement("VariableInAtomicSWCTypeInstanceRef_dbLoadAutosarVariableRef");

					try {

						if (query == null) {
							query = accessor.createPreparedStatement("VariableInAtomicSWCTypeInstanceRef_dbLoadAutosarVariableRef", accessor.createSelectIdsFromJoin("SWC2_AutosarVariableRef", "ID", null, "SWC2_VariableInAtomicSWCTypeInstanceRef", "ID", "VariableInAtomicSWCTypeInstanceRef_AutosarVariableRef_ID", dbLoadAttributesAutosarVariableRef.toArray(new String[0])));
						}

						List<Pair<Long, IAutosarVariableRef>> referencedIds = new ArrayList<Pair<Long, IAutosarVariableRef>>();
						AutosarVariableRef.dbClassLoadAutosarVariableRef(m_tresosDB, query, dbLoadAttributesAutosarVariableRef, recurse, referencedIds);

						// Reset so this instance ends up without a parent when no pair names it.
						m_autosarVariableRef = null;
						boolean isDbClassLoadVariableInAtomicSWCTypeInstanceRef = false;
						for(Pair<Long, IAutosarVariableRef>referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IVariableInAtomicSWCTypeInstanceRef other = (IVariableInAtomicSWCTypeInstanceRef) cache.getEntity(dbGetType(), id);
							// owner not cached yet: load all instances of this class once
							if (other == null && !isDbClassLoadVariableInAtomicSWCTypeInstanceRef) {
								dbClassLoadVariableInAtomicSWCTypeInstanceRef(m_tresosDB, false);
								isDbClassLoadVariableInAtomicSWCTypeInstanceRef = true;
								other = (IVariableInAtomicSWCTypeInstanceRef) cache.getEntity(dbGetType(), id);
							}
							if(other instanceof VariableInAtomicSWCTypeInstanceRef) {
								((VariableInAtomicSWCTypeInstanceRef) other).m_autosarVariableRef = referencedId.getLast();
							}
						}
						// Marked unless a TresosDBException was thrown before this point.
						cache.setLoaded(dbGetType(), 5);

					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}

		}

	}
	
	/**
	 * Runs during dbSave when the entity is persistent and has a parent.
	 */
	protected void dbSaveAutosarVariableRef(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_autosarVariableRef != null) {
			dbSetAutosarVariableRef(m_autosarVariableRef, ref);
		}
	}

	
	/**
	 * Returns the entity interfaces listed as parent types, as a new fixed-size list on each call.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class, IAbstractProvidedPortPrototype.class,
				IAbstractRequiredPortPrototype.class, IApplicationArrayDataType.class,
				IApplicationCompositeElementDataPrototype.class, IApplicationRecordDataType.class,
				IAtomicSwComponentType.class, IAutosarDataPrototype.class, IAutosarDataType.class,
				IAutosarVariableRef.class, IBswDebugInfo.class, IBswImplementation.class, IBswInternalBehavior.class,
				IBswModuleDescription.class, IBswModuleEntry.class, IBswServiceDependency.class,
				IBulkNvDataDescriptor.class, IClientServerInterface.class, IClientServerOperation.class,
				ICompositeInterface.class, ICompositeNetworkRepresentation.class,
				IDataPrototypeTransformationProps.class, IDiagnosticDataElement.class, IDiagnosticDataIdentifier.class,
				IDiagnosticEnvConditionFormula.class, IDiagnosticEnvDataElementCondition.class,
				IDiagnosticEnvironmentalCondition.class, IDiagnosticExtendedDataRecord.class, IDiagnosticInfoType.class,
				IDiagnosticParameter.class, IDiagnosticParameterElement.class, IDiagnosticParameterIdent.class,
				IDiagnosticParameterIdentifier.class, IDiagnosticRequestRoutineResults.class, IDiagnosticRoutine.class,
				IDiagnosticStartRoutine.class, IDiagnosticStopRoutine.class, IDltArgument.class, IDltMessage.class,
				IDltMessageCollectionSet.class, IFlatInstanceDescriptor.class, IFlatMap.class, IISignal.class,
				IISignalGroup.class, IImplementation.class, IImplementationDataType.class,
				IImplementationDataTypeElement.class, IInstantiationDataDefProps.class, IInternalBehavior.class,
				ILogAndTraceMessageCollectionSet.class, IMcDataInstance.class, IMcSupportData.class,
				INvBlockDataMapping.class, INvBlockDescriptor.class, INvBlockSwComponentType.class,
				INvDataInterface.class, IParameterAccess.class, IParameterInterface.class,
				IParameterSwComponentType.class, IPerInstanceMemory.class, IReceiverComSpec.class,
				IRoleBasedDataAssignment.class, IRunnableEntity.class, ISenderComSpec.class,
				ISenderReceiverInterface.class, ISwAxisIndividual.class, ISwCalprmAxis.class, ISwCalprmAxisSet.class,
				ISwComponentType.class, ISwDataDefProps.class, ISwDataDependency.class, ISwDataDependencyArgs.class,
				ISwPointerTargetProps.class, ISwServiceArg.class, ISwSystemconst.class, ISwcInternalBehavior.class,
				ISwcServiceDependency.class, ISystemSignal.class, ITransformationISignalProps.class,
				IVariableAccess.class);
	}

	/**
	 * The only parent is the AutosarVariableRef link, read through getAutosarVariableRef, so this
	 * may query the database; null means no parent.
	 */
	public IClassEntity modelGetParent() {
		{
			IClassEntity parent = (IClassEntity) getAutosarVariableRef();
			if (parent != null) {
				return parent;
			}
		}
		return null;
	}

	/**
	 * Delegates to modelGetParent and so may trigger the parent load; checkSetAutosarVariableRef
	 * relies on it to refuse re-parenting a bound root.
	 */
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Creates a detached instance for generic model code.
	 */
	public IClassEntity newInstance() {
		return new VariableInAtomicSWCTypeInstanceRef();
	}
	
	/**
	 * No name is reported for any argument.
	 */
	public String modelGetName(IClassEntity entity) {
		return null;
	}

	/**
	 * The entity holds no children: the child queries return empty lists, and each named child
	 * operation below throws CODE_INVALID_TYPE.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}
	/**
	 * Returns a new empty list on each call.
	 */
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}

	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	/**
	 * The switch has only a default branch, so every child name is rejected with
	 * CODE_INVALID_TYPE.
	 */
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}


	/**
	 * Reference names, cached on the first call of modelGetReferenceNames.
	 */
	private static List<String> s_modelReferenceNames = null;

	/**
	 * Only a default branch exists, so any child name throws.
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	/**
	 * Lists the five non-parent links in a fixed order and wraps them read-only;
	 * autosarVariableRef, the parent link, is not among them.
	 */
	public List<String> modelGetReferenceNames() {
		if(s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[]
					{"rootVariableDataPrototype", "contextDataPrototype", "portPrototype", "autosarDataPrototype", "applicationCompositeElementDataPrototype"});

			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Collects the current targets in the order of modelGetReferenceNames, skipping unset single
	 * links. Each getter runs the load and dangling check, and the getters of non-null single
	 * links are called twice. The raw cast treats the members of the context set as IClassEntity
	 * objects.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
    public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		{
			if (getRootVariableDataPrototype() != null) {
				results.add((IClassEntity) getRootVariableDataPrototype());
			}
		}
		{
			results.addAll((Collection<? extends IClassEntity>) (Collection) getContextDataPrototypes());
		}
		{
			if (getPortPrototype() != null) {
				results.add((IClassEntity) getPortPrototype());
			}
		}
		{
			if (getAutosarDataPrototype() != null) {
				results.add((IClassEntity) getAutosarDataPrototype());
			}
		}
		{
			if (getApplicationCompositeElementDataPrototype() != null) {
				results.add((IClassEntity) getApplicationCompositeElementDataPrototype());
			}
		}
		return results;
	}
	
	/**
	 * Returns the targets of one named link as a new list; a name outside the five falls out of
	 * the switch and throws CODE_INVALID_TYPE.
	 */
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "rootVariableDataPrototype": {
				if (getRootVariableDataPrototype() != null) {
					results.add((IClassEntity) getRootVariableDataPrototype());
				}
				return results;
			}
			case "contextDataPrototype": {
				@SuppressWarnings({ "unchecked", "rawtypes" })
				Collection<? extends IClassEntity> cc = (Collection<? extends IClassEntity>) (Collection) getContextDataPrototypes();
				results.addAll(cc);
				return results;
			}
			case "portPrototype": {
				if (getPortPrototype() != null) {
					results.add((IClassEntity) getPortPrototype());
				}
				return results;
			}
			case "autosarDataPrototype": {
				if (getAutosarDataPrototype() != null) {
					results.add((IClassEntity) getAutosarDataPrototype());
				}
				return results;
			}
			case "applicationCompositeElementDataPrototype": {
				if (getApplicationCompositeElementDataPrototype() != null) {
					results.add((IClassEntity) getApplicationCompositeElementDataPrototype());
				}
				return results;
			}
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	
		/**
		 * None of the five links is split-able; an unknown name throws.
		 */
		public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			case "rootVariableDataPrototype": {
				return false;
			}
			case "contextDataPrototype": {
				return false;
			}
			case "portPrototype": {
				return false;
			}
			case "autosarDataPrototype": {
				return false;
			}
			case "applicationCompositeElementDataPrototype": {
				return false;
			}
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	
		/**
		 * All five links report true; an unknown name throws.
		 */
		public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			case "rootVariableDataPrototype": {
				return true;
			}
			case "contextDataPrototype": {
				return true;
			}
			case "portPrototype": {
				return true;
			}
			case "autosarDataPrototype": {
				return true;
			}
			case "applicationCompositeElementDataPrototype": {
				return true;
			}
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	
		/**
		 * Only contextDataPrototype is ordered, matching its insertion-ordered LinkedHashSet.
		 */
		public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			case "rootVariableDataPrototype": {
				return false;
			}
			case "contextDataPrototype": {
				return true;
			}
			case "portPrototype": {
				return false;
			}
			case "autosarDataPrototype": {
				return false;
			}
			case "applicationCompositeElementDataPrototype": {
				return false;
			}
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	
		/**
		 * Checks the target type, then adds to the context set or replaces a single link; a wrong
		 * type or an unknown name throws CODE_INVALID_TYPE. Example: the name portPrototype with
		 * an IPortPrototype calls setPortPrototype, which first nulls any previous port id in the
		 * row.
		 */
		public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			case "rootVariableDataPrototype": {
				if (!(ref instanceof IVariableDataPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IVariableDataPrototype.class.getSimpleName());
				}
				setRootVariableDataPrototype((IVariableDataPrototype) ref);
				return;
			}
			case "contextDataPrototype": {
				if (!(ref instanceof IApplicationCompositeElementDataPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationCompositeElementDataPrototype.class.getSimpleName());
				}
				addContextDataPrototype((IApplicationCompositeElementDataPrototype) ref);
				return;
			}
			case "portPrototype": {
				if (!(ref instanceof IPortPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
				}
				setPortPrototype((IPortPrototype) ref);
				return;
			}
			case "autosarDataPrototype": {
				if (!(ref instanceof IAutosarDataPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAutosarDataPrototype.class.getSimpleName());
				}
				setAutosarDataPrototype((IAutosarDataPrototype) ref);
				return;
			}
			case "applicationCompositeElementDataPrototype": {
				if (!(ref instanceof IApplicationCompositeElementDataPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationCompositeElementDataPrototype.class.getSimpleName());
				}
				setApplicationCompositeElementDataPrototype((IApplicationCompositeElementDataPrototype) ref);
				return;
			}
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	
		/**
		 * For the four single links, the passed ref is only type-checked, and the link is cleared
		 * whatever it holds; for contextDataPrototype, only the given member is removed.
		 */
		public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			case "rootVariableDataPrototype": {
				if (!(ref instanceof IVariableDataPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IVariableDataPrototype.class.getSimpleName());
				}
				setRootVariableDataPrototype(null);
				return;
			}
			case "contextDataPrototype": {
				if (!(ref instanceof IApplicationCompositeElementDataPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationCompositeElementDataPrototype.class.getSimpleName());
				}
				removeContextDataPrototype((IApplicationCompositeElementDataPrototype) ref);
				return;
			}
			case "portPrototype": {
				if (!(ref instanceof IPortPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
				}
				setPortPrototype(null);
				return;
			}
			case "autosarDataPrototype": {
				if (!(ref instanceof IAutosarDataPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAutosarDataPrototype.class.getSimpleName());
				}
				setAutosarDataPrototype(null);
				return;
			}
			case "applicationCompositeElementDataPrototype": {
				if (!(ref instanceof IApplicationCompositeElementDataPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationCompositeElementDataPrototype.class.getSimpleName());
				}
				setApplicationCompositeElementDataPrototype(null);
				return;
			}
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	
		/**
		 * contextDataPrototype is the only multi-valued link; an unknown name throws.
		 */
		public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			case "rootVariableDataPrototype": {
				return true;
			}
			case "contextDataPrototype": {
				return false;
			}
			case "portPrototype": {
				return true;
			}
			case "autosarDataPrototype": {
				return true;
			}
			case "applicationCompositeElementDataPrototype": {
				return true;
			}
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	/**
	 * Maps each link name to its interface type, the same types modelAddReference checks.
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			case "rootVariableDataPrototype": {
				return IVariableDataPrototype.class;
			}
			case "contextDataPrototype": {
				return IApplicationCompositeElementDataPrototype.class;
			}
			case "portPrototype": {
				return IPortPrototype.class;
			}
			case "autosarDataPrototype": {
				return IAutosarDataPrototype.class;
			}
			case "applicationCompositeElementDataPrototype": {
				return IApplicationCompositeElementDataPrototype.class;
			}
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	
	/**
	 * The entity has no attributes; each attribute query below returns an empty list or throws.
	 */
	public List<String> modelGetAttributeNames() {
		return Collections.emptyList();
	}
	
	/**
	 * Rejects every name.
	 */
	public List<Object> modelGetAttribute(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}
	
	public List<Object> modelGetAttributes() {
		return new LinkedList<Object>();
	}
	
	/**
	 * Only a default branch exists, so any attribute name throws.
	 */
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}

	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}
	
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}
	
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}

	/**
	 * Delegates to the class-specific check of an AbstractVerifier. A null verifier, or one of
	 * another type, only adds a status entry, and only when status is non-null. The recursive flag
	 * is not read here.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifyVariableInAtomicSWCTypeInstanceRef(this, status);
		} else 
			if (verifier == null) {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.VariableInAtomicSWCTypeInstanceRef"));
				}
			} else {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.VariableInAtomicSWCTypeInstanceRef"));
				}
			}
	}

	/**
	 * Looks up the custom attribute definitions registered for this entity name under the
	 * factory's model type.
	 */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "VariableInAtomicSWCTypeInstanceRef");
	}

	/**
	 * Single-attribute lookup under the same model type and entity name.
	 */
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "VariableInAtomicSWCTypeInstanceRef", attributeName);
	}

}

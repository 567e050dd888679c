/*
 * Stores a pair of optional long values, bitPosition and numberOfBits, as one row of table
 * CMN2_SwBitRepresentation and keeps each instance linked to the SwDataDefProps that owns it.
 * Static dbClassLoad methods turn query rows into instances through the PersistentEntityCache, so
 * each row id maps to one object. dbLoad fills both values and their validity bits, and every
 * setter writes the row straight back through dbSave. The link to SwDataDefProps is kept on both
 * sides through the nonRecursive setters and is loaded lazily for all instances at once; clearing
 * it deletes this entity's row. The model* methods expose the two values as attributes and report
 * no children and no references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwBitRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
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
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.ILogAndTraceMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ICompositeNetworkRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ISenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IParameterSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationArrayDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IBulkNvDataDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IParameterAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class SwBitRepresentation extends AbstractARObject implements IPersistentEntity, ISwBitRepresentation, IConstants, IModelElementNames
{

	/**
	 * Validity flags for the two optional attributes: bit 0 marks bitPosition as set and bit 1
	 * marks numberOfBits. A value field counts only while its bit is set; for example, a mask of 2
	 * means numberOfBits holds a value and bitPosition is unset, so bitPosition is saved as SQL
	 * NULL.
	 */
	private long m_validMask = 0L;

	/**
	 * Holds the last value given to setBitPosition. It is not changed when the attribute is made
	 * invalid, so isBitPositionValid decides whether it counts.
	 */
	protected long m_bitPosition;

	/**
	 * Holds the last value given to setNumberOfBits, with the same rule through bit 1 of
	 * m_validMask.
	 */
	protected long m_numberOfBits;

	/**
	 * Creates an instance with both attributes invalid and no database binding; newInstance
	 * returns such an instance.
	 */
	public SwBitRepresentation()
	{
		// default constructor
	}

	/**
	 * Reports the public interface type. dbGetType returns the implementation class instead, and
	 * that class is the key for cache lookups and for the class-wide loaded flag.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return ISwBitRepresentation.class;
	}

	@Override
	public Class<?> dbGetType()
	{
		return SwBitRepresentation.class;
	}

	/**
	 * Binds the instance to the given database and row id, then reads both attributes with its own
	 * query. The setters that dbLoad calls do not write back, because dbLoad sets m_dbLoop while
	 * it runs.
	 */
	@Deprecated
	public SwBitRepresentation(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Works like the other deprecated constructor but fills the attributes from the row the
	 * caller's ResultSet is positioned on, using attributes to find the columns, so no extra query
	 * runs.
	 */
	@Deprecated
	public SwBitRepresentation(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Skips the superclass call when the binding is unchanged. For example, after dbDelete has
		// already set m_tresosDB to null, a later dbSetTresosDB(null) from
		// nonRecursiveSetSwDataDefProps returns here at once.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	// loading

	public static LinkedHashSet<ISwBitRepresentation> dbClassLoadSwBitRepresentation(TresosDB tresosDB, boolean recurse)
			throws TresosDBException
	{
		// Loads every row of CMN2_SwBitRepresentation. The id query is kept in the accessor's
		// statement pool under a fixed name, so it is built only on the first call.
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("SwBitRepresentation_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("SwBitRepresentation_selectIds", accessor.createSelectIds("CMN2_SwBitRepresentation", "ID", null, null));
		}
		return dbClassLoadSwBitRepresentation(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads one entity by row id. Returns null when the id cannot be bound or no row matches; when
	 * rows come back, the first one in query order is returned.
	 */
	public static ISwBitRepresentation dbClassLoadSwBitRepresentation(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		final PreparedStatement selectClassById = accessor.createPreparedStatement("SwBitRepresentation_selectClassById",
				accessor.createSelectRowById("CMN2_SwBitRepresentation", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		final LinkedHashSet<ISwBitRepresentation> loadedClasses = dbClassLoadSwBitRepresentation(tresosDB, selectClassById, null, recurse);
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Convenience form that collects no referring ids.
	 */
	public static LinkedHashSet<ISwBitRepresentation> dbClassLoadSwBitRepresentation(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse)
	{
		return dbClassLoadSwBitRepresentation(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the given query and builds one instance per row while holding the accessor's monitor,
	 * the same lock that dbLoad and dbLoadSwDataDefProps take. Query and SQL errors are queued on
	 * the TresosDB rather than thrown, and whatever set has been gathered so far is returned.
	 */
	public static LinkedHashSet<ISwBitRepresentation> dbClassLoadSwBitRepresentation(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse, List<Pair<Long, ISwBitRepresentation>> referingIds)
	{
		LinkedHashSet<ISwBitRepresentation> classes = new LinkedHashSet<ISwBitRepresentation>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// When referingIds is requested, the column count is read so that the value in the
				// last column of each row can be paired with the entity built from that row.
				// Otherwise it stays -1 and is never read.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					final ISwBitRepresentation o = dbClassLoadCreateClassSwBitRepresentation(tresosDB, result, attributes);
					// A row whose id could not be read yields null and is skipped.
					if (o == null) {
						continue;
					}
					// Instances come from the cache, so a repeated id produces the same object,
					// and the set keeps only one copy.
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ISwBitRepresentation>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			/* recurse(load references and childs) if requested */
			if (recurse) {
				// Runs after the synchronized block, once the ResultSet is fully read and closed,
				// so each dbLoadReferenced query starts after this result is finished.
				for (ISwBitRepresentation o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Returns the cached instance for the row's id when there is one. Otherwise it builds a new
	 * instance and registers it in the cache: with attributes null the instance runs its own
	 * dbLoad query, and otherwise it reads the current row.
	 */
	private static ISwBitRepresentation dbClassLoadCreateClassSwBitRepresentation(TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException
	{
		try {
			/* 1. column is always ID */
			long id = result.getLong(1);
			ISwBitRepresentation o;
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			o = (ISwBitRepresentation) accessor.getPersistentEntityCache().getEntity(SwBitRepresentation.class, id);
			if (o == null) {
				if (attributes == null) {
					o = new SwBitRepresentation(tresosDB, id);
				} else {
					o = new SwBitRepresentation(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	// Load
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Passing two nulls makes dbLoad run its own single-row query.
		return dbLoad(null, null);
	}

	/**
	 * Reads bitPosition and numberOfBits for m_dbId, either from the caller's row when result and
	 * attributes are both given or from its own query. Returns false when the row is missing or a
	 * SQL error was queued, and throws when the id or the TresosDB is unset.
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
		synchronized (accessor) {
			final boolean ownQuery;
			// If either argument is missing, the caller's row cannot be used, so the own query
			// replaces both.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("SwBitRepresentation_selectClassSingleAttributes");
				final String[] attrs = new String[] { "bitPosition", "numberOfBits" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("SwBitRepresentation_selectClassSingleAttributes",
								accessor.createSelectRowById("CMN2_SwBitRepresentation", "ID", null, attrs));
					}
					// attributes is rebuilt from attrs so that the column lookup below matches the
					// column order of the own statement.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// result.next() moves onto the single row; an empty result means no row has
					// this id.
					if (result == null || !result.next()) {
						/* Not found */
						return false;
					}
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			} else {
				ownQuery = false;
			}
			try {
				/* ResultSet columns begin at 1 */
				m_dbLoop = true;
				// Column 1 holds the ID and list positions start at 0, so the column is the list
				// index plus 2. With attributes [bitPosition, numberOfBits], bitPosition is column
				// 2 and numberOfBits is column 3.
				int idx = attributes.indexOf("bitPosition") + 2;
				// If the reported SQL type of the column is NULL, the validity bit is cleared
				// instead of a value being stored.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setBitPosition(result.getLong(idx));
				} else {
					setBitPositionInvalid();
				}
				idx = attributes.indexOf("numberOfBits") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setNumberOfBits(result.getLong(idx));
				} else {
					setNumberOfBitsInvalid();
				}
				// Only a ResultSet opened here is closed; a caller's result stays open so the
				// caller can move to its next row.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
		}
		m_customAttributes = null;
		return true;
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// The only reference is the owning SwDataDefProps. Passing false lets the class-wide
		// loaded flag skip the query after the first load.
		dbLoadSwDataDefProps(false);
	}

	// Save
	@Override
	public void dbSave() throws TresosDBException
	{
		if (m_tresosDB == null || m_dbId < 0) {
			/* A new or unreferenced entity has to be added explicitly to TresosDB */
			return;
		}
		// For a persistent entity the null TresosDB argument makes the three-argument form use
		// m_tresosDB and update the existing row.
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		// Used to add this entity to a database. If the entity is already persistent, the
		// three-argument form returns without writing.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Inserts a new row or updates the existing one with both attributes; with
	 * DB_SAVE_ASSOCIATIONS alone it only rewrites the link to SwDataDefProps. It runs inside the
	 * caller's transaction when one is open and otherwise in its own, which the finally block
	 * rolls back if the commit was not reached. Statement failures are queued, while bad arguments
	 * and bad state throw.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// While dbLoad runs, the setters call back into this method, and m_dbLoop keeps those
		// calls from writing.
		if (m_dbLoop) {
			return;
		}
		// An entity that already has a row in one database cannot be saved into a different one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must contain at least one bit of DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		/* Already persistent, nothing to do unless only the referencing side is requested */
		if (tresosDB != null && m_dbId >= 0) {
			if (refs != DB_SAVE_ASSOCIATIONS) {
				return;
			}
		}

		if (tresosDB == null) {
			/* Use TresosDB from object */
			tresosDB = m_tresosDB;
		} else {
			/* Set TresosDB reference */
			m_tresosDB = tresosDB;
		}
		// The parent is read through getSwDataDefProps, which may query the database. A parent
		// whose TresosDB differs from the target, including a parent bound to no database, is
		// rejected.
		final IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// hasTransaction records whether the caller already has a transaction open, so only a
		// transaction begun here is committed or rolled back here.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// refs == DB_SAVE_ASSOCIATIONS writes only the reference, so the row must already exist.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				/* Save only referencing element */
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0) {
					// Insert path: bitPosition binds to parameter 1 and numberOfBits to parameter
					// 2, and an invalid attribute is written as SQL NULL of type INTEGER.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwBitRepresentation_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("SwBitRepresentation_insertSingleAttributes",
									accessor.createInsertRow("CMN2_SwBitRepresentation", null, new String[] { "bitPosition", "numberOfBits" }));
						}
						if (isBitPositionValid()) {
							insertSingleAttributes.setLong(1, getBitPosition());
						} else {
							insertSingleAttributes.setNull(1, java.sql.Types.INTEGER);
						}
						if (isNumberOfBitsValid()) {
							insertSingleAttributes.setLong(2, getNumberOfBits());
						} else {
							insertSingleAttributes.setNull(2, java.sql.Types.INTEGER);
						}
						// Exactly one inserted row is expected. Otherwise the error is queued, and
						// the return goes through the finally block, which rolls back a
						// transaction begun here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// The new row's id comes from the accessor right after the insert. Only
						// then is the entity added to the cache, because cache entries are found
						// by class and id.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					// With DB_SAVE_BOTH, the link to the parent is also saved once the row exists.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// Update path: parameters 1 and 2 carry the values as in the insert, and
					// parameter 3 carries m_dbId, which is matched against the ID column.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwBitRepresentation_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("SwBitRepresentation_updateSingleAttributes",
									accessor.createUpdateRow("CMN2_SwBitRepresentation", "ID", null, new String[] { "bitPosition", "numberOfBits" }));
						}
						if (isBitPositionValid()) {
							updateSingleAttributes.setLong(1, getBitPosition());
						} else {
							updateSingleAttributes.setNull(1, java.sql.Types.INTEGER);
						}
						if (isNumberOfBitsValid()) {
							updateSingleAttributes.setLong(2, getNumberOfBits());
						} else {
							updateSingleAttributes.setNull(2, java.sql.Types.INTEGER);
						}
						updateSingleAttributes.setLong(3, m_dbId);
						// Any count other than one updated row, such as 0 when no row has this id,
						// is queued as a failure and leaves the transaction to the rollback in
						// finally.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_SwBitRepresentation"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			// Commits only what was begun here; the finally block then finds no open transaction
			// and does not roll back.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException
	{
		// A detached entity has no row, so there is nothing to delete.
		if (!dbIsPersistent()) {
			return;
		}

		// delete referenced
		unsetAllSwDataDefProps();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// delete custom attributes
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// delete single attributes
			try {
				// Removes the row by its id with a pooled statement that is built on first use.
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwBitRepresentation_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("SwBitRepresentation_removeSingleAttributes",
							accessor.deleteRowById("CMN2_SwBitRepresentation", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// After the row is removed, the entity leaves the cache and is detached. With m_tresosDB
		// null and m_dbId at -1, later setter calls return early in dbSave().
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// The factory is a shared instance, and its model type also selects the custom attribute
		// definitions at the end of the class.
		return TresosDBFactory.getInstance();
	}

	/**
	 * Owning SwDataDefProps, or null. dbLoadSwDataDefProps fills it for all instances at once, and
	 * code here reads it only after calling that method.
	 */
	private ISwDataDefProps m_swDataDefProps = null;

	/**
	 * Stores the value, sets bit 0 and writes the row at once through dbSave(). That call does
	 * nothing for a detached entity or while dbLoad runs.
	 */
	@Override
	public synchronized void setBitPosition(long bitPosition) throws TresosDBException
	{
		m_bitPosition = bitPosition;
		m_validMask |= 1L << 0;
		dbSave();
	}

	@Override
	public synchronized long getBitPosition()
	{
		return m_bitPosition;
	}

	/**
	 * Unlike getBitPosition, which returns the field even when it is unset, this getter throws
	 * when bit 0 is clear.
	 */
	@Override
	public synchronized long getValidBitPosition() throws TresosDBException
	{
		if (!isBitPositionValid()) {
			throw newInvalidQueryException("BitPosition");
		}
		return getBitPosition();
	}

	@Override
	public synchronized boolean isBitPositionValid()
	{
		// Masks out bit 0 of m_validMask; the comparison is true only when that bit is set, for
		// example for masks 1 and 3.
		return (m_validMask & (1L << 0)) == (1L << 0);
	}

	@Override
	public synchronized boolean isBitPositionOptional()
	{
		return true;
	}

	/**
	 * Clears bit 0 and saves, so the column is written as NULL. m_bitPosition keeps its old
	 * number.
	 */
	@Override
	public synchronized void setBitPositionInvalid() throws TresosDBException
	{
		m_validMask &= ~(1L << 0);
		dbSave();
	}

	/**
	 * Follows the same pattern as setBitPosition, using bit 1.
	 */
	@Override
	public synchronized void setNumberOfBits(long numberOfBits) throws TresosDBException
	{
		m_numberOfBits = numberOfBits;
		m_validMask |= 1L << 1;
		dbSave();
	}

	@Override
	public synchronized long getNumberOfBits()
	{
		return m_numberOfBits;
	}

	/**
	 * Throws when bit 1 is clear, instead of returning a field value that may be stale.
	 */
	@Override
	public synchronized long getValidNumberOfBits() throws TresosDBException
	{
		if (!isNumberOfBitsValid()) {
			throw newInvalidQueryException("NumberOfBits");
		}
		return getNumberOfBits();
	}

	@Override
	public synchronized boolean isNumberOfBitsValid()
	{
		// Masks out bit 1 of m_validMask; for example, a mask of 3 means both values are set and a
		// mask of 1 means only bitPosition is.
		return (m_validMask & (1L << 1)) == (1L << 1);
	}

	@Override
	public synchronized boolean isNumberOfBitsOptional()
	{
		return true;
	}

	/**
	 * Clears bit 1 and saves, so numberOfBits is written as NULL.
	 */
	@Override
	public synchronized void setNumberOfBitsInvalid() throws TresosDBException
	{
		m_validMask &= ~(1L << 1);
		dbSave();
	}

	/* implementation of reference swDataDefProps */
	protected void setSwDataDefProps_(ISwDataDefProps swDataDefProps)
	{
		// A protected alias that goes through the checked public setter.
		setSwDataDefProps(swDataDefProps);
	}

	protected SwDataDefProps getSwDataDefProps_()
	{
		// Loads the link first, then casts it to the SwDataDefProps implementation; a different
		// ISwDataDefProps implementation would raise ClassCastException here.
		dbLoadSwDataDefProps(false);
		return (SwDataDefProps) m_swDataDefProps;
	}

	/**
	 * Loads the current link, returns when nothing changes, validates the new parent through
	 * checkSetSwDataDefProps and then relinks both sides through nonRecursiveSetSwDataDefProps.
	 */
	@Override
	public void setSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException
	{
		dbLoadSwDataDefProps(false);
		if (m_swDataDefProps == swDataDefProps) {
			return;
		}
		checkSetSwDataDefProps(swDataDefProps);
		nonRecursiveSetSwDataDefProps(swDataDefProps);
	}

	/**
	 * Relinks without validation. If the other side calls back into this method, the equality
	 * check at the top returns, because m_swDataDefProps already holds the new value by then, so
	 * the exchange between both sides ends.
	 */
	public void nonRecursiveSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException
	{
		dbLoadSwDataDefProps(false);
		if (m_swDataDefProps == swDataDefProps) {
			return;
		}
		/* Get old reference and set new reference */
		final ISwDataDefProps old = m_swDataDefProps;
		// The old parent is unlinked first so that it no longer points at this entity.
		if (old instanceof SwDataDefProps) {
			((SwDataDefProps) old).nonRecursiveSetSwBitRepresentation(null);
		}
		// Clearing the link deletes this entity: dbUnsetSwDataDefProps calls dbDelete, whose own
		// unset call finds the field already null and returns, so that inner dbDelete removes the
		// row and detaches the entity. dbSetTresosDB(null) then finds m_tresosDB already null.
		if (swDataDefProps == null) {
			/* Set new reference */
			m_swDataDefProps = null;
			/* Delete or update database */
			dbUnsetSwDataDefProps(old);
			/* Detach entity from TresosDB */
			dbSetTresosDB(null);
		}
		// For null this repeats the assignment above, and the block below is skipped.
		m_swDataDefProps = swDataDefProps;
		if (m_swDataDefProps != null) {
			// Any SwBitRepresentation the new parent already holds is detached first. Through the
			// null path above, that other entity's row is deleted, so the parent ends up pointing
			// only at this entity.
			if (m_swDataDefProps.getSwBitRepresentation() instanceof SwBitRepresentation) {
				((SwBitRepresentation) m_swDataDefProps.getSwBitRepresentation()).nonRecursiveSetSwDataDefProps(null);
			}
			/* Other side of bidirectional 1:[01] */
			if (m_swDataDefProps instanceof SwDataDefProps) {
				((SwDataDefProps) m_swDataDefProps).nonRecursiveSetSwBitRepresentation(this);
			}
			/* Add or update database */
			dbSetTresosDB(m_swDataDefProps.dbGetTresosDB());
			dbSetSwDataDefProps(m_swDataDefProps);
		}
	}

	/**
	 * Validates a non-null new parent. An entity already bound to a TresosDB must already have a
	 * parent before it can be moved, and when both entities belong to a database it must be the
	 * same TresosDB. Null returns at once.
	 */
	private void checkSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException
	{
		if (swDataDefProps == null) {
			return;
		}
		// modelHasParent reads the current link through getSwDataDefProps, which may query the
		// database.
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		/* Check if entities are from same TresosDB */
		if (dbGetTresosDB() != null && swDataDefProps.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != swDataDefProps.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}

	/**
	 * dbDelete uses this to unlink the parent; the null path of nonRecursiveSetSwDataDefProps then
	 * also deletes the row.
	 */
	protected void unsetAllSwDataDefProps() throws TresosDBException
	{
		setSwDataDefProps(null);
	}

	@Override
	public ISwDataDefProps getSwDataDefProps() throws TresosDBException
	{
		dbLoadSwDataDefProps(false);
		return m_swDataDefProps;
	}

	@Override
	public ISwDataDefProps getValidSwDataDefProps() throws TresosDBException
	{
		if (!isSwDataDefPropsValid()) {
			throw newInvalidQueryException("SwDataDefProps");
		}
		return getSwDataDefProps();
	}

	/**
	 * Valid means a parent is linked. Calling this can trigger the lazy load.
	 */
	@Override
	public boolean isSwDataDefPropsValid() throws TresosDBException
	{
		dbLoadSwDataDefProps(false);
		return m_swDataDefProps != null;
	}

	@Override
	public boolean isSwDataDefPropsOptional()
	{
		return true;
	}

	private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException
	{
		dbSetSwDataDefProps(swDataDefProps, DB_SAVE_BOTH);
	}

	private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps, int ref) throws TresosDBException
	{
	}

	/**
	 * The argument is not needed for this step: clearing the parent removes this entity's row, its
	 * cache entry and its binding through dbDelete.
	 */
	private void dbUnsetSwDataDefProps(ISwDataDefProps swDataDefProps)
	{
		/* This entity can not exist without ISwDataDefProps */
		dbDelete();
	}

	/**
	 * Loads the parent links of all SwBitRepresentation rows with one join query and writes each
	 * link into the matching cached instance's field directly, so no setter runs and nothing is
	 * saved. A class-wide flag in the cache, keyed by dbGetType() and 0, makes later calls with
	 * recurse false return at once for every instance.
	 */
	protected void dbLoadSwDataDefProps(boolean recurse) throws TresosDBException
	{
		if (!dbIsPersistent()) {
			/* Entity is not persistent, so it cannot have a persistent reference */
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			/* Skip if already loaded and no recursion is requested */
			if (!recurse && cache.isLoaded(dbGetType(), 0)) {
				return;
			}

			// load single attributes of referenced object together with id which is needed for 1:1

			final List<String> dbLoadAttributesSwDataDefProps = Arrays.asList("additionalNativeTypeQualifier", "displayFormat", "stepSize", "swAlignment",
					"swCalibrationAccess", "swImplPolicy", "swIntendedResolution", "swIsVirtual", "swValueBlockSize", "displayPresentation", "mcFunction",
					"swInterpolationMethod");

			// The join pairs CMN2_SwDataDefProps rows with CMN2_SwBitRepresentation rows through
			// column SwBitRepresentation_SwDataDefProps_ID and fetches the listed SwDataDefProps
			// columns with each pair. The statement is pooled after it is first built.
			PreparedStatement query = accessor.getPreparedStatement("SwBitRepresentation_dbLoadSwDataDefProps");
			try {
				if (query == null) {
					/* not found in prepared statement pool, so calculate */
					query = accessor.createPreparedStatement("SwBitRepresentation_dbLoadSwDataDefProps",
							accessor.createSelectIdsFromJoin("CMN2_SwDataDefProps", "ID", null, "CMN2_SwBitRepresentation", "ID", "SwBitRepresentation_SwDataDefProps_ID",
									dbLoadAttributesSwDataDefProps.toArray(new String[dbLoadAttributesSwDataDefProps.size()])));
				}
				// Each pair holds an id read from a joined row and the parent built from that row;
				// the id is looked up below as a SwBitRepresentation.
				final List<Pair<Long, ISwDataDefProps>> referencedIds = new ArrayList<Pair<Long, ISwDataDefProps>>();
				SwDataDefProps.dbClassLoadSwDataDefProps(m_tresosDB, query, dbLoadAttributesSwDataDefProps, recurse, referencedIds);
				// The field is cleared first, so that if no joined row names this entity, its link
				// ends up null.
				m_swDataDefProps = null;
				boolean loadedSwBitRepresentation = false;
				for (Pair<Long, ISwDataDefProps> referencedId : referencedIds) {
					final long id = referencedId.getFirst();
					ISwBitRepresentation other = (ISwBitRepresentation) cache.getEntity(dbGetType(), id);
					// The first id not found in the cache triggers one load of every
					// SwBitRepresentation row, after which the lookup is retried. The flag
					// prevents a second full load for later misses.
					if (other == null && !loadedSwBitRepresentation) {
						dbClassLoadSwBitRepresentation(m_tresosDB, false);
						loadedSwBitRepresentation = true;
						other = (ISwBitRepresentation) cache.getEntity(dbGetType(), id);
					}
					if (other instanceof SwBitRepresentation) {
						((SwBitRepresentation) other).m_swDataDefProps = referencedId.getLast();
					}
				}
				// The class is marked as loaded only after every pair has been applied. A
				// TresosDBException before this point leaves the flag unset, so the next call runs
				// the query again.
				cache.setLoaded(dbGetType(), 0);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
			}
		}
	}

	/**
	 * Rewrites the parent link only for a persistent entity that has a parent. dbSave calls this
	 * on the associations path.
	 */
	protected void dbSaveSwDataDefProps(int ref) throws TresosDBException
	{
		if (dbIsPersistent()) {
			if (m_swDataDefProps != null) {
				dbSetSwDataDefProps(m_swDataDefProps, ref);
			}
		}
	}

	/**
	 * Returns the entity interfaces registered as possible parent types, as a fixed-size list
	 * built anew on each call.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{

		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IAbstractProvidedPortPrototype.class, IAbstractRequiredPortPrototype.class,
				IApplicationArrayDataType.class, IApplicationCompositeElementDataPrototype.class, IApplicationRecordDataType.class, IAtomicSwComponentType.class,
				IAutosarDataPrototype.class, IAutosarDataType.class, IBswDebugInfo.class, IBswImplementation.class, IBswInternalBehavior.class,
				IBswModuleDescription.class, IBswModuleEntry.class, IBulkNvDataDescriptor.class, IClientServerInterface.class, IClientServerOperation.class,
				ICompositeInterface.class, ICompositeNetworkRepresentation.class, IDataPrototypeTransformationProps.class, IDiagnosticDataElement.class,
				IDiagnosticDataIdentifier.class, IDiagnosticEnvConditionFormula.class, IDiagnosticEnvDataElementCondition.class, IDiagnosticEnvironmentalCondition.class,
				IDiagnosticExtendedDataRecord.class, IDiagnosticInfoType.class, IDiagnosticParameter.class, IDiagnosticParameterElement.class,
				IDiagnosticParameterIdent.class, IDiagnosticParameterIdentifier.class, IDiagnosticRequestRoutineResults.class, IDiagnosticRoutine.class,
				IDiagnosticStartRoutine.class, IDiagnosticStopRoutine.class, IDltArgument.class, IDltMessage.class, IDltMessageCollectionSet.class,
				IFlatInstanceDescriptor.class, IFlatMap.class, IISignal.class, IISignalGroup.class, IImplementation.class, IImplementationDataType.class,
				IImplementationDataTypeElement.class, IInstantiationDataDefProps.class, IInternalBehavior.class, ILogAndTraceMessageCollectionSet.class,
				IMcDataInstance.class, IMcSupportData.class, INvBlockDescriptor.class, INvBlockSwComponentType.class, INvDataInterface.class, IParameterAccess.class,
				IParameterInterface.class, IParameterSwComponentType.class, IPerInstanceMemory.class, IReceiverComSpec.class, IRunnableEntity.class,
				ISenderComSpec.class, ISenderReceiverInterface.class, ISwComponentType.class, ISwDataDefProps.class, ISwPointerTargetProps.class, ISwServiceArg.class,
				ISwSystemconst.class, ISwcInternalBehavior.class, ISystemSignal.class, ITransformationISignalProps.class);
	}

	@Override
	public IClassEntity modelGetParent()
	{
		// The parent is the linked SwDataDefProps. Reading it may run the lazy load, and it is
		// null when no parent is linked.
		IClassEntity parent = (IClassEntity) getSwDataDefProps();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance()
	{
		return new SwBitRepresentation();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		// No name is derived for this type, so null is returned for any argument.
		return null;
	}

	/**
	 * This type has no child slots: the child lists below are empty, and every name-based child
	 * method throws, because each switch has only a default branch.
	 */
	public boolean modelAcceptsChilds()
	{
		return false;
	}

	@Override
	public List<String> modelGetChildNames()
	{
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// A new list is returned on each call, so a caller that adds to it does not change this
		// entity.
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Gets the {@link Class} of the child which can be added with the given name.
	 * 
	 * @param name
	 *            The name of the child
	 * @return the {@link Class} of the child
	 */
	public Class<?> modelGetChildType(String name)
	{
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * There are no association references either. The name list is empty,
	 * modelGetReferences(String) throws for any name, and every reference switch below has only
	 * its default branch.
	 */
	@Override
	public List<String> modelGetReferenceNames()
	{
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences()
	{
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Shared, read-only list of the two attribute names, built on the first call to
	 * modelGetAttributeNames.
	 */
	private static List<String> s_modelAttributeNames = null;

	/**
	 * Gets the {@link Class} of all the reference which can be added with the given name.
	 * 
	 * @param name
	 *            The name of the reference
	 * @return the {@link Class} of the reference
	 */
	public Class<?> modelGetReferenceType(String name)
	{
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames()
	{
		// Built once and wrapped with Collections.unmodifiableList, so a caller's add or remove
		// fails with UnsupportedOperationException.
		if (s_modelAttributeNames == null) {
			final List<String> modelAttributeNames = Arrays.asList("bitPosition", "numberOfBits");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// Returns an empty list for an unset attribute and a one-element list with the boxed Long
		// when it is set; for example, numberOfBits 8 gives [8].
		final List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "bitPosition":
			if (isBitPositionValid()) {
				results.add(Long.valueOf(getBitPosition()));
			}
			break;
		case "numberOfBits":
			if (isNumberOfBitsValid()) {
				results.add(Long.valueOf(getNumberOfBits()));
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes()
	{
		// Collects only the set values, in attribute order, so a list position does not identify
		// an attribute: with only numberOfBits 4 set, the result is [4].
		final List<Object> results = new LinkedList<Object>();
		if (isBitPositionValid()) {
			results.add(Long.valueOf(getBitPosition()));
		}
		if (isNumberOfBitsValid()) {
			results.add(Long.valueOf(getNumberOfBits()));
		}
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		// value must be a Long: another type raises ClassCastException, and null fails when it is
		// unboxed for the setter.
		switch (name) {
		case "bitPosition":
			setBitPosition((Long) value);
			break;
		case "numberOfBits":
			setNumberOfBits((Long) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		// value is not consulted; removing marks the attribute invalid and saves.
		switch (name) {
		case "bitPosition":
			setBitPositionInvalid();
			break;
		case "numberOfBits":
			setNumberOfBitsInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name) {
		case "bitPosition":
			return true;
		case "numberOfBits":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Gets the primitive {@link Class} of the attribute.
	 * 
	 * @param name
	 *            The name of the attribute
	 * @return the primitive {@link Class} of the attribute
	 */
	public Class<?> modelGetAttributeType(String name)
	{
		// Both attributes are primitive long, matching the boxed Long values that
		// modelGetAttribute returns.
		switch (name) {
		case "bitPosition":
			return long.class;
		case "numberOfBits":
			return long.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only an AbstractVerifier can check this type. A null verifier or another implementation
		// adds a status entry instead, and with a null status nothing is recorded.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifySwBitRepresentation(this, status);
		} else {
			if (verifier == null) {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(SwBitRepresentation.class.getName()));
				}
			} else {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), SwBitRepresentation.class.getName()));
				}
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and the simple class name
		// SwBitRepresentation.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), SwBitRepresentation.class.getSimpleName());
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		// Performs the same lookup for one named attribute.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), SwBitRepresentation.class.getSimpleName(), attributeName);
	}
}

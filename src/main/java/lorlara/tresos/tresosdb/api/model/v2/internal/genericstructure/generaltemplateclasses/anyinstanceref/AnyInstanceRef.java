package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.anyinstanceref;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Persistent AnyInstanceRef stored in table CMN2_AnyInstanceRef. Its references are loaded and
 * saved through one call per context-element and target kind.
 */
public class AnyInstanceRef extends AbstractARObject implements
		IPersistentEntity, IAnyInstanceRef, IConstants, IModelElementNames
{
	public AnyInstanceRef()
	{
	}

	/**
	 * Public interface type. dbGetType below returns the implementation class, which is also the
	 * class the entity cache is queried with.
	 */
	@Override
	public Class< ? extends IEntity> getClassType()
	{
		return IAnyInstanceRef.class;
	}

	@Override
	public Class< ? > dbGetType()
	{
		return AnyInstanceRef.class;
	}

	/**
	 * Loads immediately, so tresosDB must be set and id non-negative, or dbLoad throws.
	 */
	@Deprecated
	public AnyInstanceRef(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Fills the entity from the current row of result, which must already be positioned.
	 */
	@Deprecated
	public AnyInstanceRef(TresosDB tresosDB, long id, ResultSet result,
			List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Reattaching to the same instance is a no-op and skips the superclass handling.
		if (m_tresosDB == tresosDB)
		{
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * @return AnyInstanceRef objects
	 */
	public static LinkedHashSet<IAnyInstanceRef> dbClassLoadAnyInstanceRef(
			TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor
				.getPreparedStatement("AnyInstanceRef_selectIds");
		// The id-select statement is built once and then reused under its name.
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement(
					"AnyInstanceRef_selectIds", accessor.createSelectIds(
							"CMN2_AnyInstanceRef", "ID", null, null));
		}

		return dbClassLoadAnyInstanceRef(tresosDB, selectIds, null, recurse);
	}

	/**
	 * @return IAnyInstanceRef object
	 */
	public static IAnyInstanceRef dbClassLoadAnyInstanceRef(TresosDB tresosDB,
			long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectClassById = accessor
				.createPreparedStatement("AnyInstanceRef_selectClassById",
						accessor.createSelectRowById("CMN2_AnyInstanceRef",
						"ID", null, null));

		try
		{
			selectClassById.setLong(1, id);
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return null;
		}

		LinkedHashSet<IAnyInstanceRef> loadedClasses = dbClassLoadAnyInstanceRef(
				tresosDB, selectClassById, null, recurse);
		// Returns the first loaded object, or null if binding the id failed or no row matched.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses
				.iterator().next() : null;
	}

	/**
	 * Load many AnyInstanceRef objects
	 * 
	 * @param recurse
	 *            if recurse is true deep loading will be done
	 * @return loaded objects
	 */
	public static LinkedHashSet<IAnyInstanceRef> dbClassLoadAnyInstanceRef(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse)
	{
		return dbClassLoadAnyInstanceRef(tresosDB, statement, attributes,
				recurse, null);
	}

	/**
	 * Load many AnyInstanceRef objects
	 * 
	 * @param recurse
	 *            if recurse is true deep loading will be done
	 * @param referingIds
	 *            if not null, receives the last column of each row paired
	 *            with the loaded object
	 * @return loaded objects
	 */
	public static LinkedHashSet<IAnyInstanceRef> dbClassLoadAnyInstanceRef(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse,
			List<Pair<Long, IAnyInstanceRef>> referingIds)
	{
		LinkedHashSet<IAnyInstanceRef> classes = new LinkedHashSet<IAnyInstanceRef>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// Query and row iteration hold the accessor lock. Deep loading runs after the result
			// is closed and the lock is released.
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					// Errors are queued on the TresosDB rather than thrown, so callers get an
					// empty or partial set instead of an exception.
					return classes;
				}
				if (result == null)
				{
					return classes;
				}

				// Computed only when referring ids are wanted. JDBC columns are 1-based, so the
				// count is the index of the last column. With 3 columns, getLong(3) reads the
				// referring id.
				int columns = referingIds != null ? result.getMetaData()
						.getColumnCount() : -1;

				while (result.next())
				{
					IAnyInstanceRef o = dbClassLoadCreateClassAnyInstanceRef(
							tresosDB, result, attributes);

					// Rows whose creation failed are skipped. Their error has already been queued.
					if (o == null)
					{
						continue;
					}

					// The cache hands back one instance per id, so duplicate rows collapse in the
					// set, which keeps first-seen order. referingIds still gets one pair per row.
					classes.add(o);

					if (referingIds != null)
					{
						referingIds
								.add(new Pair<Long, IAnyInstanceRef>(new Long(
										result.getLong(columns)), o));
					}

				}

				result.close();
			}

			if (recurse)
			{
				for (IAnyInstanceRef o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return classes;
		}
	}

	private static IAnyInstanceRef dbClassLoadCreateClassAnyInstanceRef(
			TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException
	{
		try
		{
			// Column 1 of every row is taken as the entity id.
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// The cache is checked first so that an id already loaded keeps its existing instance.
			IAnyInstanceRef o = (IAnyInstanceRef) accessor
					.getPersistentEntityCache().getEntity(
							AnyInstanceRef.class, id);
			if (o == null)
			{
				// Without an attribute list the constructor loads by id. With one it loads from
				// the current row.
				if (attributes == null)
				{
					o = new AnyInstanceRef(tresosDB, id);
				} else
				{
					o = new AnyInstanceRef(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity(
						(IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes)
			throws TresosDBException
	{
		// Loading needs both an id (non-negative) and an owning TresosDB.
		if (m_dbId < 0)
		{
			throw new TresosDBException(3, "id is not set");
		}
		if (m_tresosDB == null)
		{
			throw new TresosDBException(3, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// Custom attributes are reset under the accessor lock, the same lock the class loaders
		// hold while reading rows.
		synchronized (accessor)
		{
			m_customAttributes = null;
		}

		return true;
	}

	/**
	 * Loads every reference group. Save calls the same groups with refs 2.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadContextElementRootSwCompositionPrototype(true);
		dbLoadContextElementSwComponentPrototype(true);
		dbLoadContextElementPortPrototype(true);
		dbLoadContextElementModeDeclarationGroupPrototype(true);
		dbLoadContextElementModeDeclaration(true);
		dbLoadContextElementModeTransition(true);
		dbLoadContextElementAutosarDataPrototype(true);
		dbLoadContextElementApplicationCompositeElementDataPrototype(true);
		dbLoadContextElementClientServerOperation(true);
		dbLoadContextElementTrigger(true);
		dbLoadContextElementNvBlockDescriptor(true);
		dbLoadContextElementPerInstanceMemory(true);
		dbLoadContextElementBswModuleDescription(true);
		dbLoadContextElementInternalBehavior(true);
		dbLoadTargetRootSwCompositionPrototype(true);
		dbLoadTargetSwComponentPrototype(true);
		dbLoadTargetPortPrototype(true);
		dbLoadTargetInternalBehavior(true);
		dbLoadTargetModeDeclarationGroupPrototype(true);
		dbLoadTargetApplicationCompositeElementDataPrototype(true);
		dbLoadTargetAutosarDataPrototype(true);
		dbLoadFlatInstanceDescriptorOfEcuExtractReference(true);
		dbLoadFlatInstanceDescriptorOfUpstreamReference(true);
		dbLoadCollectionOfCollectedInstance(true);
		dbLoadCollectionOfSourceInstance(true);
		dbLoadTargetSwConnector(true);
		dbLoadTargetPortGroup(true);
		dbLoadTargetModeDeclarationMapping(true);
		dbLoadTargetClientServerOperation(true);
		dbLoadTargetRunnableEntity(true);
		dbLoadTargetPerInstanceMemory(true);
		dbLoadTargetRTEEvent(true);
		dbLoadTargetSwcServiceDependency(true);
		dbLoadTargetDataPrototypeGroup(true);
		dbLoadTargetRunnableEntityGroup(true);
		dbLoadTargetSystem(true);
		dbLoadTargetSwcBswMapping(true);
		dbLoadTargetModeDeclaration(true);
		dbLoadTargetModeTransition(true);
		dbLoadTargetTrigger(true);
		dbLoadTargetBswModuleDescription(true);
		dbLoadContextElementSwConnector(true);
		dbLoadContextElementPortGroup(true);
		dbLoadContextElementModeDeclarationMapping(true);
		dbLoadContextElementRunnableEntity(true);
		dbLoadContextElementRTEEvent(true);
		dbLoadContextElementSwcServiceDependency(true);
		dbLoadContextElementDataPrototypeGroup(true);
		dbLoadContextElementRunnableEntityGroup(true);
		dbLoadContextElementSystem(true);
		dbLoadContextElementSwcBswMapping(true);
		dbLoadTargetExternalTriggeringPointIdent(true);
		dbLoadTargetModeAccessPointIdent(true);
		dbLoadContextElementExternalTriggeringPointIdent(true);
		dbLoadContextElementModeAccessPointIdent(true);
		dbLoadTargetNvBlockDescriptor(true);
		dbLoadTargetBswServiceDependencyIdent(true);
		dbLoadContextElementBswServiceDependencyIdent(true);
		dbLoadTargetAbstractAccessPoint(true);
		dbLoadContextElementAbstractAccessPoint(true);
		dbLoadTargetBulkNvDataDescriptor(true);
		dbLoadContextElementBulkNvDataDescriptor(true);
		dbLoadTargetImplementationDataTypeElement(true);
		dbLoadContextElementImplementationDataTypeElement(true);
		dbLoadTargetDiagnosticParameterIdent(true);
		dbLoadContextElementDiagnosticParameterIdent(true);
	}

	@Override
	public void dbSave() throws TresosDBException
	{
		// A detached or never-saved entity is left alone. Otherwise it saves itself and its
		// references (refs 3) into its own database.
		if (m_tresosDB == null || m_dbId < 0)
		{
			return;
		}
		dbSave(null, 3);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, 3);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// While m_dbLoop is set, every save request returns at once without touching the database.
		if (m_dbLoop)
		{
			return;
		}
		// An entity that is persistent in one TresosDB cannot be saved into a different instance.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB
				&& m_dbId >= 0)
		{
			throw new TresosDBException(3,
					"Object is already saved to another TresosDB");
		}
		// refs is a bit mask: 1 saves the entity row, 2 saves its references, 3 does both. At
		// least one of the two low bits must be set.
		if ((refs & 3) == 0)
		{
			throw new TresosDBException(3, "refs is not set");
		}
		// With an explicit database, an already persistent entity returns unless only references
		// are requested (refs == 2).
		if ((tresosDB != null && m_dbId >= 0) && refs != 2)
		{
			return;
		}

		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		} else
		{
			m_tresosDB = tresosDB;
		}

		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent, if any, must belong to the same TresosDB that this save targets.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(6,
					"Parent element is not part of the database");
		}

		// -- save entity

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Only a transaction this call opens is committed here; inside a caller's transaction,
		// committing or rolling back is left to the caller.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			// Save only the referenced objects
			if (refs == 2)
			{
				// Only a persistent entity can save its references alone
				if (m_dbId < 0)
				{
					throw new TresosDBException(8,
							"Entity is not persistent");
				}
				dbSaveContextElementRootSwCompositionPrototype(2);
				dbSaveContextElementSwComponentPrototype(2);
				dbSaveContextElementPortPrototype(2);
				dbSaveContextElementModeDeclarationGroupPrototype(2);
				dbSaveContextElementModeDeclaration(2);
				dbSaveContextElementModeTransition(2);
				dbSaveContextElementAutosarDataPrototype(2);
				dbSaveContextElementApplicationCompositeElementDataPrototype(2);
				dbSaveContextElementClientServerOperation(2);
				dbSaveContextElementTrigger(2);
				dbSaveContextElementNvBlockDescriptor(2);
				dbSaveContextElementPerInstanceMemory(2);
				dbSaveContextElementBswModuleDescription(2);
				dbSaveContextElementInternalBehavior(2);
				dbSaveTargetRootSwCompositionPrototype(2);
				dbSaveTargetSwComponentPrototype(2);
				dbSaveTargetPortPrototype(2);
				dbSaveTargetInternalBehavior(2);
				dbSaveTargetModeDeclarationGroupPrototype(2);
				dbSaveTargetApplicationCompositeElementDataPrototype(2);
				dbSaveTargetAutosarDataPrototype(2);
				dbSaveFlatInstanceDescriptorOfEcuExtractReference(2);
				dbSaveFlatInstanceDescriptorOfUpstreamReference(2);
				dbSaveCollectionOfCollectedInstance(2);
				dbSaveCollectionOfSourceInstance(2);
				dbSaveTargetSwConnector(2);
				dbSaveTargetPortGroup(2);
				dbSaveTargetModeDeclarationMapping(2);
				dbSaveTargetClientServerOperation(2);
				dbSaveTargetRunnableEntity(2);
				dbSaveTargetPerInstanceMemory(2);
				dbSaveTargetRTEEvent(2);
				dbSaveTargetSwcServiceDependency(2);
				dbSaveTargetDataPrototypeGroup(2);
				dbSaveTargetRunnableEntityGroup(2);
				dbSaveTargetSystem(2);
				dbSaveTargetSwcBswMapping(2);
				dbSaveTargetModeDeclaration(2);
				dbSaveTargetModeTransition(2);
				dbSaveTargetTrigger(2);
				dbSaveTargetBswModuleDescription(2);
				dbSaveContextElementSwConnector(2);
				dbSaveContextElementPortGroup(2);
				dbSaveContextElementModeDeclarationMapping(2);
				dbSaveContextElementRunnableEntity(2);
				dbSaveContextElementRTEEvent(2);
				dbSaveContextElementSwcServiceDependency(2);
				dbSaveContextElementDataPrototypeGroup(2);
				dbSaveContextElementRunnableEntityGroup(2);
				dbSaveContextElementSystem(2);
				dbSaveContextElementSwcBswMapping(2);
				dbSaveTargetExternalTriggeringPointIdent(2);
				dbSaveTargetModeAccessPointIdent(2);
				dbSaveContextElementExternalTriggeringPointIdent(2);
				dbSaveContextElementModeAccessPointIdent(2);
				dbSaveTargetNvBlockDescriptor(2);
				dbSaveTargetBswServiceDependencyIdent(2);
				dbSaveContextElementBswServiceDependencyIdent(2);
				dbSaveTargetAbstractAccessPoint(2);
				dbSaveContextElementAbstractAccessPoint(2);
				dbSaveTargetBulkNvDataDescriptor(2);
				dbSaveContextElementBulkNvDataDescriptor(2);
				dbSaveTargetImplementationDataTypeElement(2);
				dbSaveContextElementImplementationDataTypeElement(2);
				dbSaveTargetDiagnosticParameterIdent(2);
				dbSaveContextElementDiagnosticParameterIdent(2);
			} else
			{
				// Save the object itself

				if (m_dbId < 0)
				{
					// --
					// -- object is not persistent
					// --

					PreparedStatement insertSingleAttributes = accessor
							.getPreparedStatement("AnyInstanceRef_insertSingleAttributes");
					try
					{
						if (insertSingleAttributes == null)
						{
							insertSingleAttributes = accessor
									.createPreparedStatement(
											"AnyInstanceRef_insertSingleAttributes",
											accessor.createInsertRow(
													"CMN2_AnyInstanceRef", null,
													new String[0]));
						}

						// The insert must report exactly one affected row. Otherwise the error is
						// queued, and returning skips the commit, so the finally block rolls back
						// our own transaction.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB
									.queueError(TresosDBOperationStatus
											.FAILED_UPDATE("Failed to add "
													+ getClass()
															.getSimpleName()
													+ " to database"));
							return;
						}

						// The id is taken right after the insert. Custom attributes, the cache
						// entry and the reference saves below all run only once m_dbId is set.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
						return;
					}

					dbSaveCustomAttributes();

					accessor.getPersistentEntityCache().addEntity(this);

					// References are saved after the row exists, the same rule as the refs == 2
					// path, which refuses a non-persistent entity.
					if ((refs & 2) != 0)
					{
						dbSaveContextElementRootSwCompositionPrototype(2);
						dbSaveContextElementSwComponentPrototype(2);
						dbSaveContextElementPortPrototype(2);
						dbSaveContextElementModeDeclarationGroupPrototype(2);
						dbSaveContextElementModeDeclaration(2);
						dbSaveContextElementModeTransition(2);
						dbSaveContextElementAutosarDataPrototype(2);
						dbSaveContextElementApplicationCompositeElementDataPrototype(2);
						dbSaveContextElementClientServerOperation(2);
						dbSaveContextElementTrigger(2);
						dbSaveContextElementNvBlockDescriptor(2);
						dbSaveContextElementPerInstanceMemory(2);
						dbSaveContextElementBswModuleDescription(2);
						dbSaveContextElementInternalBehavior(2);
						dbSaveTargetRootSwCompositionPrototype(2);
						dbSaveTargetSwComponentPrototype(2);
						dbSaveTargetPortPrototype(2);
						dbSaveTargetInternalBehavior(2);
						dbSaveTargetModeDeclarationGroupPrototype(2);
						dbSaveTargetApplicationCompositeElementDataPrototype(2);
						dbSaveTargetAutosarDataPrototype(2);
						dbSaveFlatInstanceDescriptorOfEcuExtractReference(2);
						dbSaveFlatInstanceDescriptorOfUpstreamReference(2);
						dbSaveCollectionOfCollectedInstance(2);
						dbSaveCollectionOfSourceInstance(2);
						dbSaveTargetSwConnector(2);
						dbSaveTargetPortGroup(2);
						dbSaveTargetModeDeclarationMapping(2);
						dbSaveTargetClientServerOperation(2);
						dbSaveTargetRunnableEntity(2);
						dbSaveTargetPerInstanceMemory(2);
						dbSaveTargetRTEEvent(2);
						dbSaveTargetSwcServiceDependency(2);
						dbSaveTargetDataPrototypeGroup(2);
						dbSaveTargetRunnableEntityGroup(2);
						dbSaveTargetSystem(2);
						dbSaveTargetSwcBswMapping(2);
						dbSaveTargetModeDeclaration(2);
						dbSaveTargetModeTransition(2);
						dbSaveTargetTrigger(2);
						dbSaveTargetBswModuleDescription(2);
						dbSaveContextElementSwConnector(2);
						dbSaveContextElementPortGroup(2);
						dbSaveContextElementModeDeclarationMapping(2);
						dbSaveContextElementRunnableEntity(2);
						dbSaveContextElementRTEEvent(2);
						dbSaveContextElementSwcServiceDependency(2);
						dbSaveContextElementDataPrototypeGroup(2);
						dbSaveContextElementRunnableEntityGroup(2);
						dbSaveContextElementSystem(2);
						dbSaveContextElementSwcBswMapping(2);
						dbSaveTargetExternalTriggeringPointIdent(2);
						dbSaveTargetModeAccessPointIdent(2);
						dbSaveContextElementExternalTriggeringPointIdent(2);
						dbSaveContextElementModeAccessPointIdent(2);
						dbSaveTargetNvBlockDescriptor(2);
						dbSaveTargetBswServiceDependencyIdent(2);
						dbSaveContextElementBswServiceDependencyIdent(2);
						dbSaveTargetAbstractAccessPoint(2);
						dbSaveContextElementAbstractAccessPoint(2);
						dbSaveTargetBulkNvDataDescriptor(2);
						dbSaveContextElementBulkNvDataDescriptor(2);
						dbSaveTargetImplementationDataTypeElement(2);
						dbSaveContextElementImplementationDataTypeElement(2);
						dbSaveTargetDiagnosticParameterIdent(2);
						dbSaveContextElementDiagnosticParameterIdent(2);
					}

				}
			}

			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		} finally
		{
			// Reached with our own transaction still open after an early return (insert count not
			// 1, insert error) or a thrown exception, so that work is rolled back.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}

}

package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.instanceref;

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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationElementProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationEventProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.DataPrototypeInPortInterfaceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeInPortInterfaceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IDataPrototypeInPortInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * <p>Abstract base class for {@link IDataPrototypeInPortInterfaceInstanceRef}.
 * 
 * @generated
 */
public abstract class AbstractDataPrototypeInPortInterfaceInstanceRef extends AbstractARObject implements IPersistentEntity, IDataPrototypeInPortInterfaceInstanceRef, IConstants, IModelElementNames
{
	// - DATABASE
	
	// Attributes
	
	/**
	 * Type used as key in the persistent entity cache for the {@link IDataPrototypeInPortInterfaceInstanceRef}.
	 * @generated
	 */
	@Override
	public Class<?> dbGetType()
	{
		return AbstractDataPrototypeInPortInterfaceInstanceRef.class;
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// check if called twice
		if (m_tresosDB == tresosDB)
			return;
		
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Create a {@link LinkedHashSet} of all {@link IDataPrototypeInPortInterfaceInstanceRef}s in the {@link TresosDB}.
	 */
	public static LinkedHashSet<IDataPrototypeInPortInterfaceInstanceRef> dbClassLoadAbstractDataPrototypeInPortInterfaceInstanceRef(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		PreparedStatement selectIds = accessor.getPreparedStatement("AbstractDataPrototypeInPortInterfaceInstanceRef_selectIds");
		
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("AbstractDataPrototypeInPortInterfaceInstanceRef_selectIds", accessor.createSelectIds("SYS2_DataPrototypeInPortInterfaceInstanceRef", "ID", "DataPrototypeInPortInterfaceInstanceRef_Type", null));
		
		return dbClassLoadAbstractDataPrototypeInPortInterfaceInstanceRef(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Create a {@link IDataPrototypeInPortInterfaceInstanceRef} in the {@link TresosDB} with the given id.
	 */
	public static IDataPrototypeInPortInterfaceInstanceRef dbClassLoadAbstractDataPrototypeInPortInterfaceInstanceRef(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractDataPrototypeInPortInterfaceInstanceRef_selectClassById", accessor.createSelectRowById("SYS2_DataPrototypeInPortInterfaceInstanceRef", "ID", "DataPrototypeInPortInterfaceInstanceRef_Type", null));
		
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		LinkedHashSet<IDataPrototypeInPortInterfaceInstanceRef> loadedClasses = dbClassLoadAbstractDataPrototypeInPortInterfaceInstanceRef(tresosDB, selectClassById, null, recurse);
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * Create a {@link LinkedHashSet} of {@link IDataPrototypeInPortInterfaceInstanceRef}s in the {@link TresosDB} based on the {@link PreparedStatement} object.
	 */
	public static LinkedHashSet<IDataPrototypeInPortInterfaceInstanceRef> dbClassLoadAbstractDataPrototypeInPortInterfaceInstanceRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadAbstractDataPrototypeInPortInterfaceInstanceRef(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Create a {@link LinkedHashSet} of {@link IDataPrototypeInPortInterfaceInstanceRef}s in the {@link TresosDB} based on the {@link PreparedStatement} object.
	 */
	public static LinkedHashSet<IDataPrototypeInPortInterfaceInstanceRef> dbClassLoadAbstractDataPrototypeInPortInterfaceInstanceRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDataPrototypeInPortInterfaceInstanceRef>> referingIds)
	{
		LinkedHashSet<IDataPrototypeInPortInterfaceInstanceRef> classes = new LinkedHashSet<IDataPrototypeInPortInterfaceInstanceRef>();
		
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			synchronized (accessor)
			{
				ResultSet result = null;
				
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				
				if (result == null)
					return classes;
				
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				
				while (result.next())
				{
					IDataPrototypeInPortInterfaceInstanceRef o = dbClassLoadCreateClassAbstractDataPrototypeInPortInterfaceInstanceRef(tresosDB, result, attributes);
					
					if (o == null)
					{
						// unknown or incompatible type
						continue;
					}
					
					classes.add(o);
					
					if (referingIds != null)
						referingIds.add(new Pair<Long, IDataPrototypeInPortInterfaceInstanceRef>(result.getLong(columns), o));
				}
				
				result.close();
			}
			
			// do not execute within synchronized(accessor)!
			if (recurse)
			{
				for (IDataPrototypeInPortInterfaceInstanceRef o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			
			return classes;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	/**
	 * Create a {@link IDataPrototypeInPortInterfaceInstanceRef} in the {@link TresosDB} based on the {@link ResultSet} object.
	 */
	private static IDataPrototypeInPortInterfaceInstanceRef dbClassLoadCreateClassAbstractDataPrototypeInPortInterfaceInstanceRef(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			
			if (type == null || !IDataPrototypeInPortInterfaceInstanceRef.class.isAssignableFrom(type))
				return null;
			
			IDataPrototypeInPortInterfaceInstanceRef o = (IDataPrototypeInPortInterfaceInstanceRef) accessor.getPersistentEntityCache().getEntity(AbstractDataPrototypeInPortInterfaceInstanceRef.class, id);
			
			if (o == null)
			{
				try
				{
					if (attributes == null)
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IDataPrototypeInPortInterfaceInstanceRef) c.newInstance(tresosDB, id);
					}
					else
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IDataPrototypeInPortInterfaceInstanceRef) c.newInstance(tresosDB, id, result, attributes);
					}
					
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				}
				catch (Exception e)
				{
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			
			return o;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef(false);
	}
	
	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
			return;
		
		{
			// throws
			unsetAllDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef();
			// Unsetting the parent may already have deleted this entity.
			if (!dbIsPersistent())
				return;
		}
		
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();
			
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractDataPrototypeInPortInterfaceInstanceRef_removeSingleAttributes");
				
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("AbstractDataPrototypeInPortInterfaceInstanceRef_removeSingleAttributes", accessor.deleteRowById("SYS2_DataPrototypeInPortInterfaceInstanceRef", "ID"));
				
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	/**
	 * {@link ITresosDBFactory} for the class hierarchy.
	 */
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}
	
	// - REFERENCES
	
	// DataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef
	
	private IDataPrototypeInPortInterfaceRef m_dataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef = null;
	
	/**
	 * Direct set of the reference without notifications.
	 * 
	 * @generated
	 */
	protected void setDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef_(IDataPrototypeInPortInterfaceRef dataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef)
	{
		this.setDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef(dataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef);
	}
	
	/**
	 * Direct get of the reference without notifications.
	 * 
	 * @generated
	 */
	protected DataPrototypeInPortInterfaceRef getDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef_()
	{
		this.dbLoadDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef(false);
		return (DataPrototypeInPortInterfaceRef) m_dataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef;
	}
	
	@Override
	public void setDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef(IDataPrototypeInPortInterfaceRef dataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef) throws TresosDBException
	{
		// load data
		dbLoadDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef(false);
		
		// same -> return, else set
		if (m_dataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef == dataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef)
			return;
		
		// check state
		checkSetDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef(dataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef);
		
		nonRecursiveSetDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef(dataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef);
	}
	
	@SuppressWarnings("deprecation")
	public void nonRecursiveSetDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef(IDataPrototypeInPortInterfaceRef dataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef) throws TresosDBException
	{
		// load data
		dbLoadDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef(false);
		
		// same -> return, else set
		if (m_dataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef == dataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef)
			return;
		
		IDataPrototypeInPortInterfaceRef old = m_dataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef;
		
		if (old instanceof DataPrototypeInPortInterfaceRef)
			((DataPrototypeInPortInterfaceRef) old).nonRecursiveSetDataPrototype(null);
		
		if (dataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef == null)
		{
			m_dataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef = null;
			dbUnsetDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef(old);
			
			dbSetTresosDB(null);
		}
		
		// set the instance reference (may be null)
		m_dataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef = dataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef;
		
		if (m_dataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef != null)
		{
			// unset old instance reference
			
			if (m_dataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef.getDataPrototype() instanceof AbstractDataPrototypeInPortInterfaceInstanceRef)
				((AbstractDataPrototypeInPortInterfaceInstanceRef) m_dataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef.getDataPrototype()).nonRecursiveSetDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef(null);
			
			if (m_dataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef instanceof DataPrototypeInPortInterfaceRef)
				((DataPrototypeInPortInterfaceRef) m_dataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef).nonRecursiveSetDataPrototype(this);
			
			dbSetTresosDB(m_dataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef.dbGetTresosDB());
			
			dbSetDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef(m_dataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef);
		}
	}
	
	/**
	 * Checks if the object is in a consistent state related to the method.
	 * 
	 * @generated
	 */
	private void checkSetDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef(IDataPrototypeInPortInterfaceRef dataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef) throws TresosDBException
	{
		// do nothing
		if (dataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef == null)
			return;
		
		// can not set children root
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		
		if (dbGetTresosDB() != null && dataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef.dbGetTresosDB() != null && dbGetTresosDB() != dataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	@SuppressWarnings("deprecation")
	protected void unsetAllDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef() throws TresosDBException
	{
		setDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef(null);
	}
	
	/**
	 * Returns the {@link IDataPrototypeInPortInterfaceRef}.
	 * 
	 * @throws TresosDBException
	 *             if retrieving the element fails (critical error due to DB problem). If the element is simply not available this method will return null.
	 */
	@Override
	public IDataPrototypeInPortInterfaceRef getDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef() throws TresosDBException
	{
		dbLoadDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef(false);
		return m_dataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef;
	}
	
	/**
	 * Returns the {@link IDataPrototypeInPortInterfaceRef}.
	 * 
	 * @throws TresosDBException
	 *             if retrieving the element fails (critical error due to DB problem) or if the element is not available.
	 */
	@Override
	public IDataPrototypeInPortInterfaceRef getValidDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef() throws TresosDBException
	{
		if (!isDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRefValid())
			throw newInvalidQueryException("DataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef");
		
		return getDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef();
	}
	
	@Override
	public boolean isDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRefValid() throws TresosDBException
	{
		dbLoadDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef(false);
		return m_dataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef != null;
	}
	
	/**
	 * Returns true if the reference DataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef is optional.
	 * 
	 * @generated
	 */
	@Override
	public boolean isDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRefOptional()
	{
		return true;
	}
	
	/**
	 * Sets the database reference.
	 * 
	 * @generated
	 */
	@SuppressWarnings("unused")
	private void dbSetDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef(IDataPrototypeInPortInterfaceRef dataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef) throws TresosDBException
	{
		dbSetDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef(dataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef, DB_SAVE_BOTH);
	}
	
	/**
	 * Helper method for setting the database reference; does nothing for this reference.
	 * 
	 * @generated
	 */
	@SuppressWarnings("unused")
	private void dbSetDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef(IDataPrototypeInPortInterfaceRef dataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef, int ref) throws TresosDBException
	{
	}
	
	/**
	 * Deletes the database reference.
	 * 
	 * @generated
	 */
	@SuppressWarnings("unused")
	private void dbUnsetDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef(IDataPrototypeInPortInterfaceRef dataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef)
	{
		dbDelete();
	}
	
	/**
	 * Helper method for reference loading.
	 * 
	 * @generated
	 */
	protected void dbLoadDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef(boolean recurse) throws TresosDBException
	{
		// load from database
		if (!dbIsPersistent())
			return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized (accessor)
		{
			if (!recurse && cache.isLoaded(dbGetType(), 11))
				return;
			
			List<String> dbLoadAttributesDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef = Arrays.asList(new String[]
			{ "tagId" });
			
			PreparedStatement query = accessor.getPreparedStatement("AbstractDataPrototypeInPortInterfaceInstanceRef_dbLoadDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef");
			
			try
			{
				if (query == null)
					query = accessor.createPreparedStatement("AbstractDataPrototypeInPortInterfaceInstanceRef_dbLoadDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef", accessor.createSelectIdsFromJoin("SYS2_DataPrototypeReference", "ID", "DataPrototypeReference_Type", "SYS2_DataPrototypeInPortInterfaceInstanceRef", "ID", "DataPrototypeInPortInterfaceInstanceRef_DataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef_ID", dbLoadAttributesDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef.toArray(new String[dbLoadAttributesDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef.size()])));
				
				List<Pair<Long, IDataPrototypeInPortInterfaceRef>> referencedIds = new ArrayList<Pair<Long, IDataPrototypeInPortInterfaceRef>>();
				
				DataPrototypeInPortInterfaceRef.dbClassLoadDataPrototypeInPortInterfaceRef(m_tresosDB, query, dbLoadAttributesDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef, recurse, referencedIds);
				
				m_dataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef = null;
				boolean isDbClassLoadAbstractDataPrototypeInPortInterfaceInstanceRef = false;
				
				for (Pair<Long, IDataPrototypeInPortInterfaceRef> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					
					IDataPrototypeInPortInterfaceInstanceRef other = (IDataPrototypeInPortInterfaceInstanceRef) cache.getEntity(dbGetType(), id);
					
					if (other == null && !isDbClassLoadAbstractDataPrototypeInPortInterfaceInstanceRef)
					{
						dbClassLoadAbstractDataPrototypeInPortInterfaceInstanceRef(m_tresosDB, false);
						
						isDbClassLoadAbstractDataPrototypeInPortInterfaceInstanceRef = true;
						other = (IDataPrototypeInPortInterfaceInstanceRef) cache.getEntity(dbGetType(), id);
					}
					
					if (other instanceof AbstractDataPrototypeInPortInterfaceInstanceRef)
						((AbstractDataPrototypeInPortInterfaceInstanceRef) other).m_dataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef = referencedId.getLast();
				}
				
				cache.setLoaded(dbGetType(), 11);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	/**
	 * Saves the database reference.
	 * 
	 * @generated
	 */
	protected void dbSaveDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef(int ref) throws TresosDBException
	{
		if (!dbIsPersistent())
			return;
		
		if (m_dataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef != null)
			dbSetDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef(m_dataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef, ref);
	}
	
	// - PARENT
	
	/**
	 * List of all {@link IEntity} instances that are parents for the entity.
	 * 
	 * @generated
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(new Class[]
		{ IARPackage.class, IAUTOSAR.class, IDataPrototypeInPortInterfaceRef.class, IDataPrototypeTransformationProps.class, IDiagnosticServiceSwMapping.class, IISignal.class, IISignalGroup.class, ISignalServiceTranslationElementProps.class, ISignalServiceTranslationEventProps.class, ISignalServiceTranslationProps.class, ISignalServiceTranslationPropsSet.class, ITransformationISignalProps.class });
	}
	
	/**
	 * Returns the parent object as {@link IClassEntity} or null if this object does not have a parent.
	 * 
	 * @generated
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = (IClassEntity) getDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef();
		
		if (parent != null)
			return parent;
		
		return null;
	}
	
	/**
	 * returns true if and only if modelGetParent() returns non-null;
	 * 
	 * @generated
	 */
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}
	
	// - VERIFIER
	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier)
		{
			((AbstractVerifier) verifier).verifyDataPrototypeInPortInterfaceInstanceRef(this, status);
		}
		else if (verifier == null)
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.instanceref.AbstractDataPrototypeInPortInterfaceInstanceRef"));
		}
		else
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.instanceref.AbstractDataPrototypeInPortInterfaceInstanceRef"));
		}
	}
	
	@Override
	public IDataPrototypeInPortInterfaceRef getDataPrototypeInPortInterfaceRef() throws TresosDBException
	{
		return getDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef();
	}
	
	@Override
	public boolean isDataPrototypeInPortInterfaceRefValid() throws TresosDBException
	{
		return isDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRefValid();
	}
	
	@Override
	public boolean isDataPrototypeInPortInterfaceRefOptional()
	{
		return isDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRefOptional();
	}
	
	@Override
	public void setDataPrototypeInPortInterfaceRef(IDataPrototypeInPortInterfaceRef dataPrototypeInPortInterfaceRef) throws TresosDBException
	{
		setDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef(dataPrototypeInPortInterfaceRef);
	}
}

package lorlara.tresos.tresosdb.api.model.internal.v32.factory;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.ApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.ClientIdMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.ClientServerArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.ClientServerArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.ClientServerPrimitiveTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.ClientServerRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.ClientServerRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.ClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.EmptySignalMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.IndexedArrayElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.SenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.SenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.SenderRecRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.SenderRecRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.SenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.SenderReceiverToSignalMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.SequenceCounterMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.endtoendprotection.EndToEndProtectionISignalIPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.signalpaths.CommonSignalPath;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.signalpaths.ForbiddenSignalPath;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.signalpaths.PermissibleSignalPath;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.signalpaths.SeparateSignalPath;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.signalpaths.SwcToSwcOperationArguments;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.signalpaths.SwcToSwcSignal;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.signalpaths._instanceref.SwcToSwcOperationArguments_operation;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.signalpaths._instanceref.SwcToSwcSignal_dataElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping.ComponentClustering;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping.ComponentSeparation;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping.EcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping.PncMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping.SwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping.SwcToEcuMappingConstraint;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping.SwcToImplMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping._instanceref.ComponentClustering_clusteredComponent;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping._instanceref.ComponentSeparation_separatedComponent;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping._instanceref.PncMapping_vfc;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping._instanceref.SwCompToEcuMapping_component;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping._instanceref.SwCompToImplMapping_component;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping._instanceref.SwcToEcuMappingConstraint_component;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.transportprotocols.LinTpChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.transportprotocols.LinTpNode;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientIdMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerPrimitiveTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IEmptySignalMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IIndexedArrayElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISenderRecRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISenderRecRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISenderReceiverToSignalMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISequenceCounterMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.endtoendprotection.IEndToEndProtectionISignalIPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths.ICommonSignalPath;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths.IForbiddenSignalPath;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths.IPermissibleSignalPath;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths.ISeparateSignalPath;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths.ISwcToSwcOperationArguments;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths.ISwcToSwcSignal;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths._instanceref.ISwcToSwcOperationArguments_operation;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths._instanceref.ISwcToSwcSignal_dataElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping.IComponentClustering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping.IComponentSeparation;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping.IPncMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping.ISwcToEcuMappingConstraint;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping.ISwcToImplMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping._instanceref.IComponentClustering_clusteredComponent;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping._instanceref.IComponentSeparation_separatedComponent;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping._instanceref.IPncMapping_vfc;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping._instanceref.ISwCompToEcuMapping_component;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping._instanceref.ISwCompToImplMapping_component;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping._instanceref.ISwcToEcuMappingConstraint_component;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.ILinTpChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.ILinTpNode;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Factory for the SystemModel 3.2 entities. Each create method returns a fresh internal
 * implementation typed as its API interface, and merging is refused for this model version (see
 * initProperties).
 */
public class TresosDBFactory implements ITresosDBFactory
{
   @Override
   public Class<? extends IEntity> getRootEntityType()
   {
      // Reports IAUTOSAR as the root entity type.
      return IAUTOSAR.class;
   }
   
 
   /**
    * Creates an instance for the interface {@link ILinTpChannel}.
    */
   public ILinTpChannel createLinTpChannel()
   {
      return new LinTpChannel();
   }

   /**
    * Types that carry a short name receive it through the constructor, and the others are created
    * without arguments. Every create method returns a new instance on each call.
    */
   public ILinTpNode createLinTpNode( String shortName )
   {
      return new LinTpNode( shortName );
   }
   
   /**
    * Creates an instance for the interface {@link IComponentClustering}.
    */
   public IComponentClustering createComponentClustering()
   {
      return new ComponentClustering();
   }
   /**
    * Creates an instance for the interface {@link IComponentSeparation}.
    */
   public IComponentSeparation createComponentSeparation()
   {
      return new ComponentSeparation();
   }
   /**
    * Creates an instance for the interface {@link IEcuResourceEstimation}.
    */
   public IEcuResourceEstimation createEcuResourceEstimation()
   {
      return new EcuResourceEstimation();
   }

   public ISwcToEcuMapping createSwcToEcuMapping( String shortName )
   {
      return new SwcToEcuMapping( shortName );
   }

   public ISwcToEcuMappingConstraint createSwcToEcuMappingConstraint()
   {
      return new SwcToEcuMappingConstraint();
   }

   public ISwcToImplMapping createSwcToImplMapping( String shortName )
   {
      return new SwcToImplMapping( shortName );
   }

   public IPncMapping createPncMapping( String shortName )
   {
      return new PncMapping( shortName );
   }

   public IComponentSeparation_separatedComponent createComponentSeparation_separatedComponent()
   {
      return new ComponentSeparation_separatedComponent();
   }

   public IPncMapping_vfc createPncMapping_vfc()
   {
      return new PncMapping_vfc();
   }

   public ISwCompToEcuMapping_component createSwCompToEcuMapping_component()
   {
      return new SwCompToEcuMapping_component();
   }

   public ISwCompToImplMapping_component createSwCompToImplMapping_component()
   {
      return new SwCompToImplMapping_component();
   }

   public ISwcToEcuMappingConstraint_component createSwcToEcuMappingConstraint_component()
   {
      return new SwcToEcuMappingConstraint_component();
   }

   public IComponentClustering_clusteredComponent createComponentClustering_clusteredComponent()
   {
      return new ComponentClustering_clusteredComponent();
   }

   public ICommonSignalPath createCommonSignalPath()
   {
      return new CommonSignalPath();
   }

   public ISwcToSwcOperationArguments createSwcToSwcOperationArguments()
   {
      return new SwcToSwcOperationArguments();
   }

   public ISwcToSwcSignal createSwcToSwcSignal()
   {
      return new SwcToSwcSignal();
   }

   public IForbiddenSignalPath createForbiddenSignalPath()
   {
      return new ForbiddenSignalPath();
   }

   public IPermissibleSignalPath createPermissibleSignalPath()
   {
      return new PermissibleSignalPath();
   }
   
   
   public ISeparateSignalPath createSeparateSignalPath()
   {
      return new SeparateSignalPath();
   }

   public ISwcToSwcSignal_dataElement createSwcToSwcSignal_dataElement()
   {
      return new SwcToSwcSignal_dataElement();
   }

   public ISwcToSwcOperationArguments_operation createSwcToSwcOperationArguments_operation()
   {
      return new SwcToSwcOperationArguments_operation();
   }
   
   public IApplicationErrorMapping createApplicationErrorMapping()
   {
      return new ApplicationErrorMapping();
   }

   public IClientIdMapping createClientIdMapping()
   {
      return new ClientIdMapping();
   }

   public IClientServerArrayElementMapping createClientServerArrayElementMapping()
   {
      return new ClientServerArrayElementMapping();
   }

   public IIndexedArrayElement createIndexedArrayElement()
   {
      return new IndexedArrayElement();
   }

   public IClientServerArrayTypeMapping createClientServerArrayTypeMapping()
   {
      return new ClientServerArrayTypeMapping();
   }

   public IClientServerPrimitiveTypeMapping createClientServerPrimitiveTypeMapping()
   {
      return new ClientServerPrimitiveTypeMapping();
   }

   public IClientServerRecordElementMapping createClientServerRecordElementMapping()
   {
      return new ClientServerRecordElementMapping();
   }

   public IClientServerRecordTypeMapping createClientServerRecordTypeMapping()
   {
      return new ClientServerRecordTypeMapping();
   }

   public IClientServerToSignalGroupMapping createClientServerToSignalGroupMapping()
   {
      return new ClientServerToSignalGroupMapping();
   }

   public IEmptySignalMapping createEmptySignalMapping()
   {
      return new EmptySignalMapping();
   }

   public ISequenceCounterMapping createSequenceCounterMapping()
   {
      return new SequenceCounterMapping();
   }

   public ISenderRecArrayElementMapping createSenderRecArrayElementMapping()
   {
      return new SenderRecArrayElementMapping();
   }

   public ISenderRecArrayTypeMapping createSenderRecArrayTypeMapping()
   {
      return new SenderRecArrayTypeMapping();
   }

   public ISenderReceiverToSignalGroupMapping createSenderReceiverToSignalGroupMapping()
   {
      return new SenderReceiverToSignalGroupMapping();
   }

   public ISenderReceiverToSignalMapping createSenderReceiverToSignalMapping()
   {
      return new SenderReceiverToSignalMapping();
   }

   public ISenderRecRecordElementMapping createSenderRecRecordElementMapping()
   {
      return new SenderRecRecordElementMapping();
   }

   public ISenderRecRecordTypeMapping createSenderRecRecordTypeMapping()
   {
      return new SenderRecRecordTypeMapping();
   }
   
   public IEndToEndProtectionISignalIPdu createEndToEndProtectionISignalIPdu() {
      return new EndToEndProtectionISignalIPdu();
   }
   
   /**
    * The three tables are static and shared by all factory instances. addMapping fills them, and
    * nothing in this class removes entries.
    */
   private static Map<String, ClassMapping> INTERFACE_TO_MAPPING = new HashMap<String, ClassMapping>(367);
   private static Map<String, ClassMapping> NAME_TO_MAPPING = new HashMap<String, ClassMapping>(367);
   private static Map<String, ClassMapping> CLASS_TO_MAPPING = new HashMap<String, ClassMapping>(367);

   /**
    * Holds the package-relative names of one API interface and its internal class, and loads their
    * Class objects lazily on first request.
    */
   private static class ClassMapping
   {
      private final String m_apiInterfaceInPackage;
      private final String m_internalClassInPackage;
      private final String m_name;
      
      private Class<? extends IEntity> m_apiInterface;
      private Class<? extends IEntity> m_internalClass;
      
      /**
       * No argument is checked, so a null name becomes the null key in NAME_TO_MAPPING.
       */
      private ClassMapping( String apiInterfaceInPackage, String internalClassInPackage, String name )
      {
         m_apiInterfaceInPackage = apiInterfaceInPackage;
         m_internalClassInPackage = internalClassInPackage;
         m_name = name;
      }

      Class<? extends IEntity> getAPIInterface()
      {
         if( m_apiInterface == null )
         {
            try
            {
               // The prefix has no trailing dot, so apiInterfaceInPackage must start with one, for
               // example ".systemtemplate.swmapping.IPncMapping". The cast is unchecked, so a
               // loaded class that is not an IEntity is not rejected here.
               m_apiInterface = (Class<? extends IEntity>) Class.forName( "lorlara.tresos.tresosdb.api.model.internal.v32"+m_apiInterfaceInPackage );
            }
            catch( ClassNotFoundException ex )
            {
               // The class is resolved only on first use, so a bad name passed to addMapping
               // surfaces here rather than at registration. Nothing is cached on failure, and each
               // later call tries to load again and throws again.
               throw new TresosDBException( 2, ex );
            }
         }
         return m_apiInterface;
      }

      Class<? extends IEntity> getInternalClazz()
      {
         if( m_internalClass == null )
         {
            try
            {
               // The same naming rule as in getAPIInterface applies: internalClassInPackage must
               // start with '.'. The result is cached after the first successful load.
               m_internalClass = (Class<? extends IEntity>) Class.forName( "lorlara.tresos.tresosdb.api.model.internal.v32"+m_internalClassInPackage );
            }
            catch( ClassNotFoundException ex )
            {
               throw new TresosDBException( 2, ex );
            }
         }
         return m_internalClass;
      }

      public String getName()
      {
         return m_name;
      }
   }

   // Registers the mapping under its name, its full API interface name and its full internal class name.
   static void addMapping( String apiInterfaceInPackage, String internalClassInPackage, String name )
   {
      final ClassMapping mapping = new ClassMapping( apiInterfaceInPackage, internalClassInPackage, name );
      NAME_TO_MAPPING.put( mapping.getName(), mapping );
      // Interface and class keys are built with the same prefix as the lazy loaders, so lookups
      // must use fully qualified names as Class.getName returns them. Each map is written
      // independently, and registering an existing name, interface or class replaces the earlier
      // mapping only in that map.
      INTERFACE_TO_MAPPING.put( "lorlara.tresos.tresosdb.api.model.internal.v32"+apiInterfaceInPackage, mapping );
      CLASS_TO_MAPPING.put( "lorlara.tresos.tresosdb.api.model.internal.v32"+internalClassInPackage, mapping );
   }

   /**
    * Merge configuration per fully qualified class name. isMerged reads only the text before the
    * first '|' of each value.
    */
   private Properties m_properties;

   /**
    * Returns the merge configuration of the given class.
    * @param classType the type to look up.
    * @return the merge configuration, or null if the type is not merged.
    */
   @Override
   public IEntity.MergeConfig isMerged( Class<? extends IEntity> classType )
   {
      // A null type returns null before the properties are touched, so it never reaches the
      // throwing initialization.
      if( classType == null )
         return null;
      // A non-null classType with unset properties reaches initProperties, which throws. The
      // lookup below therefore runs only once m_properties holds a table.
      if( m_properties == null )
         initProperties();
      // Entries are keyed by the fully qualified name from getName, the same key addMergeEntities
      // writes. A class and its subclasses are therefore looked up separately.
      Object ret = m_properties.get( classType.getName() );
      if( ret == null )
         return null;
      String retStr = ret.toString();
      // only the part before the first '|' names the merge configuration
      int index = retStr.indexOf( '|' );  
      // The test is index > 0, not >= 0, so a value that starts with '|' is kept whole, matches
      // neither constant and yields null. For example "FORCE_MERGE|x" is cut to "FORCE_MERGE" and
      // returns FORCE_MERGE, while "|MERGE" returns null.
      if( index > 0 )
         retStr = retStr.substring( 0, index );
      // Matching is exact and case-sensitive against the enum constants' toString. Any other text
      // yields null, the same as an absent entry.
      if( IEntity.MergeConfig.MERGE.toString().equals( retStr ) )
         return IEntity.MergeConfig.MERGE;
      else if( IEntity.MergeConfig.FORCE_MERGE.toString().equals( retStr ) )
         return IEntity.MergeConfig.FORCE_MERGE;
      else
         return null;
   }

   public void clearProperties()
   {
      // Resetting to null means the next isMerged or addMergeEntities call with a non-null type
      // goes through initProperties again and throws.
      m_properties = null;
   }

   /**
    * Records the merge configuration for classType so that isMerged can return it later.
    */
   public void addMergeEntities( Class<? extends IEntity> classType, IEntity.MergeConfig config )
   {
      // A null type is ignored silently rather than stored.
      if( classType == null )
         return;
      if( m_properties == null )
         initProperties();
      // The config is stored as its plain toString with no '|' suffix, which isMerged reads back
      // unchanged. A null config throws NullPointerException here, after the type check and the
      // initialization.
      m_properties.put( classType.getName(), config.toString() );
   }

   private void initProperties()
   {
      // Every path that needs the merge properties ends here, so this method never returns
      // normally. isMerged and addMergeEntities throw this RuntimeException whenever m_properties
      // is still null at the time of the call.
      throw new RuntimeException( "Merging to a SystemModel 3.2 is not supported. You always have to convert to a newer SystemModel version" );
   }
}
